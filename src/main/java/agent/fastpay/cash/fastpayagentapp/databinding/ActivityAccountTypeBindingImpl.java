/*
 * Concrete binding for the account-type screen. The public constructor maps the inflated tree into
 * an 18-slot array, and the private one casts each slot into the parent's fields before tagging
 * the root and scheduling a first rebind. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether that first rebind has run.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ActivityAccountTypeBindingImpl extends ActivityAccountTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 because slot 0 belongs to the root LinearLayout, which is why
        // mapBindings is asked for 18 slots while 17 ids are listed here.
        sViewsWithIds.put(R.id.languageLayout, 1);
        sViewsWithIds.put(R.id.startBusinessWithUsLabel, 2);
        sViewsWithIds.put(R.id.resellerType, 3);
        sViewsWithIds.put(R.id.checkReseller, 4);
        sViewsWithIds.put(R.id.infoReseller, 5);
        sViewsWithIds.put(R.id.agentType, 6);
        sViewsWithIds.put(R.id.checkAgent, 7);
        sViewsWithIds.put(R.id.infoAgent, 8);
        sViewsWithIds.put(R.id.salesRepType, 9);
        sViewsWithIds.put(R.id.checkSales, 10);
        sViewsWithIds.put(R.id.infoSales, 11);
        sViewsWithIds.put(R.id.merchantType, 12);
        sViewsWithIds.put(R.id.checkMerchant, 13);
        sViewsWithIds.put(R.id.infoMerchant, 14);
        sViewsWithIds.put(R.id.next, 15);
        sViewsWithIds.put(R.id.backBtn, 16);
        sViewsWithIds.put(R.id.backIcon, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the argument list because Java requires the this call to come
        // first, so no local variable can precede it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameters, not the slot numbers.
        // For example, agentType is slot 6 but the first argument, and backBtn at slot 16 comes
        // second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (View) bindings[1]
            , (LinearLayout) bindings[12]
            , (FastPayTextView) bindings[15]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (FastPayTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout placed on the root view, now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Holds no variables: the id and value are ignored, and true is returned for any of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
