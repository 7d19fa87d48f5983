/*
 * Eagerly created singleton holding the one SmsReceiveListener that SmsReceiverNotifier calls for
 * each incoming message.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libsmsreceiver;

import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.SmsReceiveListener;

public class SmsReceive {
  SmsReceiveListener smsReceiveListener;

  public static SmsReceive getInstance(){
    return ourInstance;
  }

  private static SmsReceive ourInstance = new SmsReceive();

  /**
   * Overwrites any earlier listener, so only the most recently registered one receives messages.
   */
  public void getSmsInformation(SmsReceiveListener smsReceiveListener) {

    this.smsReceiveListener = smsReceiveListener;

  }
}
