/*
 * Builds the concrete binding for the FAQ questions layout. mapBindings fills a two-slot array,
 * with the LinearLayout root in slot 0 and the RecyclerView in slot 1. The RecyclerView goes to
 * the parent's field and the root is held privately. The dirty-flag methods drive a rebind that
 * has no variables to apply.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class FragmentFaqQuesBindingImpl extends FragmentFaqQuesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // recyclerView takes slot 1, and the root takes slot 0, which gives the array size 2 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.recyclerView, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFaqQuesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFaqQuesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        // Unlike FragmentFaqBindingImpl, the root is not exposed by the parent, so it is kept in
        // mboundView0 just long enough to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so setting it marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed and every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
