/*
 * Binds the drawer screen's 31 views, including one nested toolbar layout, to typed fields, and
 * keeps the nested toolbar binding in step with this one. The public constructor has mapBindings
 * walk the root view and fill a 31-slot array from the static include and id tables. The private
 * constructor then casts each slot into the superclass fields. A dirty-flag long records pending
 * work: construction and invalidateAll set bit 1, toolbar change callbacks set bit 0,
 * hasPendingBindings reads the bits, and executeBindings clears them before rebinding the toolbar.
 * The layout declares no variables, so the only bound content is the toolbar's.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.BR;
import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BaseBindingImpl extends BaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 31 matches the slot count passed to mapBindings, so the include indexes below
        // refer to the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Inside the view at slot 1, the view tagged "toolbar" is inflated from R.layout.toolbar,
        // and its binding object is stored at bindings[2] instead of a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot, covering slots 3 through 30. Slots 0 and 1 are located by
        // tag and slot 2 by the include, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainArea, 3);
        sViewsWithIds.put(R.id.navView, 4);
        sViewsWithIds.put(R.id.ivUserImage, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvUserNumber, 7);
        sViewsWithIds.put(R.id.userType, 8);
        sViewsWithIds.put(R.id.menuHome, 9);
        sViewsWithIds.put(R.id.fastPayTextView, 10);
        sViewsWithIds.put(R.id.menuNearMerchant, 11);
        sViewsWithIds.put(R.id.menuNearAgent, 12);
        sViewsWithIds.put(R.id.menuNearReseller, 13);
        sViewsWithIds.put(R.id.menuHelp, 14);
        sViewsWithIds.put(R.id.menuAboutUs, 15);
        sViewsWithIds.put(R.id.menuSettings, 16);
        sViewsWithIds.put(R.id.menuNotification, 17);
        sViewsWithIds.put(R.id.menuLogout, 18);
        sViewsWithIds.put(R.id.rgLanguage, 19);
        sViewsWithIds.put(R.id.rbKurdish, 20);
        sViewsWithIds.put(R.id.rbArabic, 21);
        sViewsWithIds.put(R.id.rbEnglish, 22);
        sViewsWithIds.put(R.id.verificationImage, 23);
        sViewsWithIds.put(R.id.verificationText, 24);
        sViewsWithIds.put(R.id.menuFB, 25);
        sViewsWithIds.put(R.id.menuYoutube, 26);
        sViewsWithIds.put(R.id.menuTwitter, 27);
        sViewsWithIds.put(R.id.menuInstragram, 28);
        sViewsWithIds.put(R.id.tvAppVersion, 29);
        sViewsWithIds.put(R.id.tvRights, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings produces the Object[] consumed by the private constructor, so the slot numbers
     * in both static tables must agree with the casts below.
     */
    public BaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: the toolbar binding is watched as local field 0. The casts
     * follow the superclass parameter order, not slot order; for example, the second argument is
     * slot 10 and the third is slot 5.
     */
    private BaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FontAwesome) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FontAwesome) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FontAwesome) bindings[27]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FontAwesome) bindings[26]
            , (android.support.design.widget.NavigationView) bindings[4]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[19]
            , (agent.fastpay.cash.fastpayagentapp.databinding.ToolbarBinding) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[29]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[30]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[6]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[7]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[24]
            );
        // The root and the slot-1 LinearLayout were found through their tags, so the tags are
        // cleared once the references are held.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as contained in this one, so it is driven from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass, so views are populated
        // without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so a pending toolbar bit (0x1) is
                // dropped. The full invalidation it marks covers that work anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, otherwise its own views would keep their old state.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check is true if either this binding or the nested toolbar has unexecuted work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the nested toolbar binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only watched field is id 0, the toolbar binding. Any other id falls through to
        // false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeToolbarBinding((agent.fastpay.cash.fastpayagentapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(agent.fastpay.cash.fastpayagentapp.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true. Changes to individual
        // toolbar properties return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during execution sets a
            // fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
