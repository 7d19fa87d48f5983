/*
 * Single-method callback contract; implementers receive an int and a string.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel;

public interface AlertInputDialogBtnClickListener {

    void buttonClickListener(int value, String message);

}
