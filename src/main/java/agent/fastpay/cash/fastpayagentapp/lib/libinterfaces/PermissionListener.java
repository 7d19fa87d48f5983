/*
 * Callbacks for a permission outcome, where a denial carries an int flag.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libinterfaces;

public interface PermissionListener {
    void permissionGranted();
    void permissionDenied(int flag);
}
