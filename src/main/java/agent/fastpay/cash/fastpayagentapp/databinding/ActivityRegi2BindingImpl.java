/*
 * Concrete activity_regi2 binding. mapBindings fills a seven-slot array from the root view using
 * sViewsWithIds, and the private constructor casts each slot to the type the parent expects. There
 * are no variables and no observed fields. The rebind cycle therefore touches only the dirty flag,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings resets, all under the
 * instance lock.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityRegi2BindingImpl extends ActivityRegi2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 go to the six view ids in this order; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otpCode, 1);
        sViewsWithIds.put(R.id.messageForGettingCode, 2);
        sViewsWithIds.put(R.id.resendCode, 3);
        sViewsWithIds.put(R.id.enterBtn, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegi2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegi2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three of the six arguments are FastPayTextViews, so slot choice matters: enterBtn is
        // slot 4, messageForGettingCode 2 and resendCode 3, while backBtn is 5, backIcon 6 and
        // otpCode 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag means pending work; requestRebind runs after the lock is
                // released.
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
        // Takes no variables, yet reports true for whatever id is passed.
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
            // No bound expressions exist, so a pass only resets the flag to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
