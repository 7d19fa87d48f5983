/*
 * Callback that receives an SMS sender address and body, or a failure with no details.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libinterfaces;

public interface SmsReceiveListener {
  void successfullyReceived(String address,String body);
  void failToReceived();
}
