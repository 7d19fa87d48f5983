/*
 * Wires the five id-bearing views of activity_regi3_2 plus its root into the fields of
 * ActivityRegi32Binding and tracks a single dirty bit. mapBindings fills a six-slot array, the
 * private constructor casts each slot into place and schedules a rebind, and executeBindings has
 * nothing to apply beyond clearing the bit.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRegi32BindingImpl extends ActivityRegi32Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.confirmPassword, 2);
        sViewsWithIds.put(R.id.proceed, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegi32BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root and 1 to 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegi32BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, so backBtn from slot 4 comes
        // first and password from slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable fields exist, so any id is reported as accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
