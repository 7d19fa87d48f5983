/*
 * Builds the concrete binding for the input alert dialog. mapBindings fills a six-slot array with
 * the FrameLayout root and five id'd views, and the private constructor casts them into the
 * parent's fields. The remaining methods only manage the dirty flag that the data binding rebind
 * cycle reads. No variables or observed fields exist, so a rebind changes no views.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogInputAlertBindingImpl extends DialogInputAlertBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 is the root; 5 ids plus the root give the array
        // size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertTitle, 1);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertLabel, 2);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.userInput, 3);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.btn1, 4);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.btn2, 5);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogInputAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogInputAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from sViewsWithIds: alertTitle was put at 1, so bindings[1]
        // becomes alertTitle, while alertLabel takes bindings[2].
        super(bindingComponent, root, 0
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[1]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, so it is cleared before
        // setRootTag links this binding to root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit before requestRebind, so hasPendingBindings already
            // reports true when the rebind is scheduled.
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
            // Clears the flag without touching any view, since there are no variables to apply.
            mDirtyFlags = 0;
        }
    }
}
