/*
 * Fills one card with a CashOutResponseData: the amount with an " IQD" suffix and the updatedAt
 * text. setBuyBalance, reached directly or through setVariable with id 1, stores the model, sets
 * bit 0, notifies property 1 and requests a rebind. invalidateAll sets bit 1. executeBindings
 * snapshots and clears the flags under the lock, then reads the model and writes both text views
 * when either bit is set. No fields are observed, so onFieldChange returns false for every id.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.response.CashOutResponseData;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BuyBalanceAdapterBindingImpl extends BuyBalanceAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 (amount) and 2 (date) receive bound text and are
        // found by tag, while slots 3 to 5 are found by these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileNumber, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public BuyBalanceAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 for the CardView root, 1 and 2 for the tagged text views, and 3 to 5
        // for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BuyBalanceAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            );
        // The tags used to locate the two bound text views and the root are cleared after the
        // references are taken.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass run with bit 1 set, so amount and date are written even before any
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is buyBalance, the same id notified in setBuyBalance. Any other id is
        // ignored and reported as not set.
        if (1 == variableId) {
            setBuyBalance((CashOutResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyBalance(@Nullable CashOutResponseData BuyBalance) {
        this.mBuyBalance = BuyBalance;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full-invalidation bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing under the same lock the setters use means a concurrent set
            // either lands in this snapshot or re-marks a bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer buyBalanceAmount = null;
        java.lang.String amountJavaLangStringIQD = null;
        java.lang.String buyBalanceUpdatedAt = null;
        agent.fastpay.cash.fastpayagentapp.model.response.CashOutResponseData buyBalance = mBuyBalance;

        // The 0x3 mask triggers on either a new model or full invalidation. For example, with
        // amount 2500 the text becomes "2500 IQD"; with a null amount, or no model, safeUnbox
        // yields 0 and the text is "0 IQD".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null buyBalance the date stays null and the amount unboxes to 0.
                if (buyBalance != null) {
                    // read buyBalance.updatedAt
                    buyBalanceUpdatedAt = buyBalance.getUpdatedAt();
                    // read buyBalance.amount
                    buyBalanceAmount = buyBalance.getAmount();
                }


                // read (buyBalance.amount) + (" IQD")
                amountJavaLangStringIQD = (ViewDataBinding.safeUnbox(buyBalanceAmount)) + (" IQD");
        }
        // The same mask guards the writes, so the values computed above are only applied when they
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountJavaLangStringIQD);
            // A null model writes null here, which clears the date text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, buyBalanceUpdatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
