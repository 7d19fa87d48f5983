/*
 * Creates the refund-payment binding by letting mapBindings collect the root view's id-tagged
 * children into an array, then casting the array slots into the parent's fields. No variables or
 * observed fields exist, so the only state is the dirty flag. invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it, each while holding the lock
 * on this instance.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityRefundPaymentBindingImpl extends ActivityRefundPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 4 to the four view ids; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileNumber, 1);
        sViewsWithIds.put(R.id.pickContactNumber, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.send, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRefundPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from parameter order: amount comes from slot 3, mobileNumber from 1,
        // pickContactNumber from 2 and send from 4.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work pending; requestRebind runs outside the synchronized block.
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
        // Ignores both arguments and returns true for every id.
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
            // No expressions are bound, so each pass just clears the flag that invalidateAll set
            // to 0x1 during construction.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
