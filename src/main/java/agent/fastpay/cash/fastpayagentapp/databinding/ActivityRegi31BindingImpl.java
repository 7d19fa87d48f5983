/*
 * Holds typed references to the activity_regi3_1 views and a one-bit dirty flag; there are no
 * variables or expressions. The public constructor has the library walk the inflated tree to fill
 * the slot array, and the private one hands the slots to the base class, tags the root and marks
 * everything dirty. executeBindings only clears that flag.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds R.layout.activity_regi3_1; each id-bearing view gets a fixed slot in the
 * bindings array, and slot 0 is the root LinearLayout.
 */
public class ActivityRegi31BindingImpl extends ActivityRegi31Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fullName, 1);
        sViewsWithIds.put(R.id.emailAddress, 2);
        sViewsWithIds.put(R.id.birthDate, 3);
        sViewsWithIds.put(R.id.birthMonth, 4);
        sViewsWithIds.put(R.id.birthYear, 5);
        sViewsWithIds.put(R.id.proceed, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.backIcon, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegi31BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 is slot 0 for the root plus the eight ids above, so it must stay one more
        // than the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegi31BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 7 comes
        // first; a cast throws ClassCastException if the view at that id changes type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since nothing is tracked per variable; this replaces the
                // all-ones initial value, so the flag reads 1 after construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing 1 to 0 makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
