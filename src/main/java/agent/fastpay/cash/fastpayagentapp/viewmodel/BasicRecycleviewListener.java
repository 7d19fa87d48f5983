/*
 * Single-method callback contract that hands implementers an int position.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel;

public interface BasicRecycleviewListener {
    void getPosition(int position);
}
