/*
 * Builds the concrete binding for the informative alert dialog. mapBindings collects the
 * CoordinatorLayout root and eleven id'd views into a twelve-slot array, and the private
 * constructor hands those slots, cast to their view types, to the parent's fields. After that the
 * class only keeps a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. No variables or observed fields exist, so
 * setVariable and onFieldChange bind nothing.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogInformativeAlertBindingImpl extends DialogInformativeAlertBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 come from these ids and slot 0 holds the root, which gives the array size
        // 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.infoDialog, 1);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertClose, 2);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.infoImage, 3);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertTitle, 4);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.alertMessage, 5);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.recyclerDialogItem, 6);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.layoutTermNdCondition, 7);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.checkTermNdCondition, 8);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.itemTermsAndCondition, 9);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.btn1, 10);
        sViewsWithIds.put(agent.fastpay.cash.fastpayagentapp.R.id.btn2, 11);
    }

    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogInformativeAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has to exist before super can run, so it is built inside the
        // this(...) call and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogInformativeAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave its id. For example, alertMessage was
        // mapped to 5, so bindings[5] becomes alertMessage. A mismatched number would either throw
        // ClassCastException or hand back a different view of the same type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[10]
                , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.support.v7.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[6]
        );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // invalidateAll runs last so that every field and the root tag are in place before a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used, since the layout has no variables whose changes need
            // separate bits.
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
        // With a local field count of 0, nothing is observed, so every change report is declined
        // with false.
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
