/*
 * Binds the six id-bearing views of activity_registration_via_qr2 and its root LinearLayout into
 * ActivityRegistrationViaQr2Binding's fields and holds a one-bit dirty flag. mapBindings fills a
 * seven-slot array, the private constructor casts each slot into place, tags the root and
 * schedules a rebind, and executeBindings only clears the flag because there is nothing to
 * evaluate.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRegistrationViaQr2BindingImpl extends ActivityRegistrationViaQr2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fullName, 1);
        sViewsWithIds.put(R.id.phoneNumber, 2);
        sViewsWithIds.put(R.id.emailAddress, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.confirmPassword, 5);
        sViewsWithIds.put(R.id.proceed, 6);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationViaQr2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids mapped to 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationViaQr2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's alphabetical order, not slot order: confirmPassword
        // from slot 5 first, then slots 3, 1, 4, 2 and 6, so phoneNumber in slot 2 is the fifth
        // argument.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, overriding the all-ones initial value, so
                // hasPendingBindings returns true until the next rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets 1 to 0; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
