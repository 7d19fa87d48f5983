/*
 * Builds the concrete binding for activity_request_money by mapping the root LinearLayout and
 * eleven id-tagged views into a twelve-slot array in one tree walk. The slots are cast into the
 * parent's fields. The layout declares no variables, so the binding hooks do no view work. A
 * single dirty flag tracks whether a rebind is pending, and the constructor ends by requesting
 * one.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityRequestMoneyBindingImpl extends ActivityRequestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so sIncludes stays null.
        sIncludes = null;
        // Assigns slots 1 to 11 to the view ids; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.requestLayout, 3);
        sViewsWithIds.put(R.id.srMobileNo, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.rgType, 6);
        sViewsWithIds.put(R.id.virtual, 7);
        sViewsWithIds.put(R.id.cash, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.historyLayout, 10);
        sViewsWithIds.put(R.id.recyclerHistory, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1, fully dirty, before invalidateAll sets it to 0x1; it returns to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityRequestMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven mapped ids. This count must grow with any new
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRequestMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads each slot given by the map. For example, bindings[5] is R.id.amount, bindings[11]
        // is R.id.recyclerHistory and bindings[1] is R.id.request. Arguments follow the parent's
        // parameter order, so slot numbers appear out of sequence.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Holds the instance lock so the flag write cannot interleave with a reader in
        // hasPendingBindings or executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and true is returned without storing the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Never reports a change, since no observable fields are registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
