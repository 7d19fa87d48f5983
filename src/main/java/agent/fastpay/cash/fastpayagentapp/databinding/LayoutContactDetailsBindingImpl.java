/*
 * Concrete binding for layout_contact_details. It finds the root LinearLayout and four id-tagged
 * text views in one tree pass, then reorders them into the parent's parameter order. It tags the
 * root with this binding and marks it dirty once. With no variables or observed fields, each
 * rebind only clears the dirty bit under the instance lock.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutContactDetailsBindingImpl extends LayoutContactDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the ids' order here: tvPhone1 takes slot 1 even though it is the third
        // parent argument.
        sViewsWithIds.put(R.id.tvPhone1, 1);
        sViewsWithIds.put(R.id.tvEmailAdd1, 2);
        sViewsWithIds.put(R.id.tvEmailAdd2, 3);
        sViewsWithIds.put(R.id.tvWebAdd, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutContactDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root slot plus four id slots. This count must track the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutContactDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and [3] are the two email views, [1] the phone view and [4] the web view.
        // This matches the parent order tvEmailAdd1, tvEmailAdd2, tvPhone1, tvWebAdd.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; nonzero means a rebind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False in every case, since the constructor registers zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions exist, so this only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
