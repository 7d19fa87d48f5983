/*
 * Maps the PIN login layout into five slots: a root scroll view at 0 and four views found by id at
 * 1 to 4. The constructor hands those four views to the parent's fields. One dirty bit tracks
 * rebinds: invalidateAll sets it and requests a pass, executeBindings clears it, and
 * hasPendingBindings reports it. No data is bound, so a pass changes no view.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementation for activity_pin_login: no variables and no observed fields.
 */
public class ActivityPinLoginBindingImpl extends ActivityPinLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is found by its layout tag, so only the four child ids need entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers: etPin 1, etRePin 2, enterBtn 3, backBtn 4.
        sViewsWithIds.put(R.id.etPin, 1);
        sViewsWithIds.put(R.id.etRePin, 2);
        sViewsWithIds.put(R.id.enterBtn, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPinLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPinLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects backBtn, enterBtn, etPin, etRePin, so the slots are passed as 4, 3,
        // 1, 2. Both lists must change together.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[2]
            );
        // Unlike the other screens here, this root is a scroll view, so the cast must match the
        // layout's outer element.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so any non-zero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the call stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock so it cannot interleave with invalidateAll setting
            // the bit.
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
