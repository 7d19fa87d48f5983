/*
 * Ties the inflated alert dialog layout to its binding fields. The public constructor has
 * mapBindings walk the root view and fill a six-slot array, and the private constructor casts
 * those slots into the parent's fields. The dirty-flag methods then drive the data binding rebind
 * cycle. The layout declares no variables and no observed fields, so a rebind only clears the
 * flag.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogAlertBindingImpl extends DialogAlertBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot in the bindings array, and slot 0 is kept for the root
        // FrameLayout. Five ids plus the root give the size 6 passed to mapBindings.
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertImage, 1);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertTitle, 2);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertMessage, 3);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.btn1, 4);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.btn2, 5);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty before construction finishes. The
     * invalidateAll call at the end of the constructor narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once mapBindings has read the root's layout tag, the tag is cleared, and setRootTag then
        // attaches this binding to the root view instead.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // With no variables there is nothing to push into the views, so binding only resets
            // the flag. hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
