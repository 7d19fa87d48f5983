/*
 * Fills one transaction-history row from a TransactionModel. setTransHistory stores the model,
 * marks dirty bit 0x1 and asks for a rebind. executeBindings later takes the flags under the lock,
 * reads six getters and writes them into six text views. invalidateAll sets bit 0x2 instead, so a
 * rebind also runs when no model has been set. The public constructor maps the root's views into
 * an 11-slot array, and the private one hands those slots to the superclass and clears their tags.
 * Both bits lead to the same writes, so any pending bit rewrites all six texts.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.BR;
import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.basic.TransactionModel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds name, mobile number, type, transaction id, date and status from a TransactionModel. The
 * amounts, icon and colours are set by the adapter. It watches no observable fields.
 */
public class TxHistoryBindingImpl extends TxHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound texts, found by their binding_N tags; slots 7 to 10 are
        // found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match an index read from bindings in the private constructor;
        // changing one without the other hands the wrong view to the superclass.
        sViewsWithIds.put(R.id.ivTxType, 7);
        sViewsWithIds.put(R.id.tvAmountLabel, 8);
        sViewsWithIds.put(R.id.tvAmount1, 9);
        sViewsWithIds.put(R.id.bottomArea, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TxHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must exceed the highest index in use, which is 10 (bottomArea);
        // with a smaller count that view would not be mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TxHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the local field count: no observable is registered, which is why
        // onFieldChange returns false for any change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[6]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[9]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[8]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag each view was found by is cleared after mapping, so the root and the six bound
        // texts keep no leftover tag.
        this.mboundView0.setTag(null);
        this.mobileNumber.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        this.tvDate.setTag(null);
        this.tvTxId.setTag(null);
        this.tvTypeLabel.setTag(null);
        // This stores the binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Runs before any model is set, so the first pass sees transHistory as null and empties
        // all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops a pending 0x1. Nothing is lost,
                // because executeBindings tests both bits through the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, because mDirtyFlags starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the transHistory id is accepted; any other id returns false and changes nothing. A
        // value that is not a TransactionModel fails in the cast with ClassCastException.
        if (BR.transHistory == variableId) {
            setTransHistory((TransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransHistory(@Nullable TransactionModel TransHistory) {
        this.mTransHistory = TransHistory;
        synchronized(this) {
            // The model is stored before the bit is set, so a pass that sees the bit also sees the
            // new model. requestRebind schedules the pass rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transHistory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transHistoryName = null;
        java.lang.String transHistoryMobileNo = null;
        java.lang.String transHistoryType = null;
        java.lang.String transHistoryTransactionId = null;
        java.lang.String transHistoryUpdatedAt = null;
        java.lang.String transHistoryStatus = null;
        // The model is read once into a local, so every text in this pass comes from the same
        // object even if setTransHistory runs meanwhile.
        TransactionModel transHistory = mTransHistory;

        // Example: after setTransHistory alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // getters run; with flags 0 the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null transHistory every text is cleared.
                if (transHistory != null) {
                    // read transHistory.name
                    transHistoryName = transHistory.getName();
                    // read transHistory.mobileNo
                    transHistoryMobileNo = transHistory.getMobileNo();
                    // read transHistory.type
                    transHistoryType = transHistory.getType();
                    // read transHistory.transactionId
                    transHistoryTransactionId = transHistory.getTransactionId();
                    // read transHistory.updatedAt
                    transHistoryUpdatedAt = transHistory.getUpdatedAt();
                    // read transHistory.status
                    transHistoryStatus = transHistory.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, transHistoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, transHistoryMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeLabel, transHistoryType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxId, transHistoryTransactionId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, transHistoryUpdatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, transHistoryStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
