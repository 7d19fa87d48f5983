/*
 * Builds the concrete binding for activity_registration_via_qr3 by walking the inflated view tree
 * once. The walk collects the root LinearLayout and eight id-tagged views into an array, and their
 * casts fill the parent's fields. The layout has no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings have nothing to apply. The one dirty flag only
 * records whether a rebind was requested and has not run yet.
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

public class ActivityRegistrationViaQr3BindingImpl extends ActivityRegistrationViaQr3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.birthDate, 1);
        sViewsWithIds.put(R.id.birthMonth, 2);
        sViewsWithIds.put(R.id.birthYear, 3);
        sViewsWithIds.put(R.id.selectGender, 4);
        sViewsWithIds.put(R.id.selectCity, 5);
        sViewsWithIds.put(R.id.selectArea, 6);
        sViewsWithIds.put(R.id.termsNCondition, 7);
        sViewsWithIds.put(R.id.proceed, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to the
     * single bit 0x1. Zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegistrationViaQr3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids registered above. Adding an id to the
        // map without raising this count would push its slot past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationViaQr3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Each cast reads the slot
        // that sViewsWithIds gave its id; for example, bindings[8] holds R.id.proceed and
        // bindings[4] holds R.id.selectGender. So the order of arguments follows the parent's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[3]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[8]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText) bindings[6]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, after which setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags all lock on this instance, so hasPendingBindings and
        // executeBindings see a consistent value.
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
        // Stores nothing and reports success for any variableId, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because no observable field is ever registered, so no change can trigger a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to zero, so hasPendingBindings turns false after a pass; no
            // view values are written.
            mDirtyFlags = 0;
        }
    }
}
