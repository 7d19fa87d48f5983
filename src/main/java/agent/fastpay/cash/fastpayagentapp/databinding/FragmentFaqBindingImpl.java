/*
 * Builds the concrete binding for the FAQ fragment layout. mapBindings fills a two-slot array,
 * root plus recyclerView, and the private constructor passes both slots to the parent. Because the
 * root itself is exposed as contentFrame, no separate root field is kept. The other methods
 * maintain the dirty flag for the rebind cycle, which has no variables to apply.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only recyclerView needs an entry; slot 0 is the root, so the array size is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.recyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentFaqBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFaqBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so contentFrame and the root view are the same FrameLayout.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        // The root's tag is cleared through contentFrame, since that field already holds the root.
        this.contentFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so a single set bit means a rebind is pending.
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
