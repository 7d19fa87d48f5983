/*
 * Builds the receive-payment binding in two steps: the public constructor runs mapBindings over
 * the root view to put each view with an id into an array slot, and the private constructor casts
 * those slots into the parent's typed fields. The layout declares no variables and no observed
 * fields, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityReceivePaymentBindingImpl extends ActivityReceivePaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myNumber, 1);
        sViewsWithIds.put(R.id.billNumber, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.generateQrCode, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceivePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: the root in slot 0 plus the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReceivePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: amount is slot 3,
        // billNumber 2, generateQrCode 4 and myNumber 1.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view returns it
        // instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; requestRebind is called
                // after the lock is released.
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
        // Stores nothing and returns true for any variable id.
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
            // There are no bound expressions, so a pass only resets the flag; the constructor's
            // invalidateAll call has already replaced the all-ones initial value with 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
