/*
 * Single-method callback contract; implementers receive one int value.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel;

public interface AlertDialogBtnClickListener {

    void buttonClickListener(int value);

}
