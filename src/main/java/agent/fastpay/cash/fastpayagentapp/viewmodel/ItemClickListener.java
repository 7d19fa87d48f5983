/*
 * Single-method contract; FaqFragment registers one on its adapter to receive positions.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel;

public interface ItemClickListener {
    void getPosition(int position);
}
