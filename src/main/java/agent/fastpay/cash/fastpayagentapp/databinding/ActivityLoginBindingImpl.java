/*
 * Connects activity_login to its binding. The constructor walks the tree once into fifteen slots,
 * keeps slot 0 as the scroll-view root and passes slots 1–14 to the parent in the parent's
 * alphabetical order. The only state is one dirty bit in mDirtyFlags, guarded by the instance
 * lock. invalidateAll sets it and queues a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No view properties are written during a rebind, so views keep
 * whatever values the screen code gives them.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementation for activity_login: no variables and no observed fields.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 14 in the order listed, and the constructor depends on these exact
        // numbers when it casts each entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumber, 1);
        sViewsWithIds.put(R.id.passwordLayout, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.tvForgotPass, 4);
        sViewsWithIds.put(R.id.loginBtn, 5);
        sViewsWithIds.put(R.id.pinCodeLayout, 6);
        sViewsWithIds.put(R.id.etPin, 7);
        sViewsWithIds.put(R.id.enterBtn, 8);
        sViewsWithIds.put(R.id.backBtn, 9);
        sViewsWithIds.put(R.id.fingerPrintLayout, 10);
        sViewsWithIds.put(R.id.fingerPrint, 11);
        sViewsWithIds.put(R.id.tvFingerPrintText, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.signUpInitiatorLabel, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is root slot 0 plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: backBtn is slot 9, so bindings[9] is passed first, while phoneNumber at slot 1
        // is passed tenth. A slot whose view does not match its cast fails with ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[9]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[13]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[8]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[14]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[12]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag drops the layout marker used to find it; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, since there are no variables or fields to track
                // separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no id matches and a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a flag set after the lock is
            // released remains pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
