/*
 * Ties the support-screen views to two nested layout bindings, one for contact-us content and one
 * for contact details. The public constructor has mapBindings walk the inflated tree once and fill
 * a five-slot array using the two static tables. The private constructor then hands those slots to
 * the superclass. In mDirtyFlags, bit 0x1 is the contact-us binding, 0x2 is contact details and
 * 0x4 is a full refresh. invalidateAll and the onChange methods set bits and request a rebind, and
 * executeBindings clears them before running each nested binding.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.BR;
import agent.fastpay.cash.fastpayagentapp.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots, for binding indexes 0 to 4. The include entry at index 0 says the
        // root view holds layout_contact_us in slot 1 and layout_contact_details in slot 2, and
        // each of these becomes its own binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contact_us", "layout_contact_details"},
            new int[] {1, 2},
            new int[] {R.layout.layout_contact_us, R.layout.layout_contact_details});
        // These views are found by id rather than by binding tag: tvContactUs goes to slot 3 and
        // tvContactDetails to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContactUs, 3);
        sViewsWithIds.put(R.id.tvContactDetails, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each nested binding. Arguments follow the
        // superclass parameter order rather than slot order, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 2
            , (agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactDetailsBinding) bindings[2]
            , (agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactUsBinding) bindings[1]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[4]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            );
        // Makes this binding the container of each included binding, so an include's rebind
        // requests are scheduled through this binding.
        setContainedBinding(this.contactDetailsLayout);
        setContainedBinding(this.contactUsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this call replaces them
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set here, because the nested bindings are invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        contactUsLayout.invalidateAll();
        contactDetailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if either nested binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactUsLayout.hasPendingBindings()) {
            return true;
        }
        if (contactDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactUsLayout.setLifecycleOwner(lifecycleOwner);
        contactDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the contact-us binding and field 1 is the contact-details binding. Any other
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsLayout((agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactUsBinding) object, fieldId);
            case 1 :
                return onChangeContactDetailsLayout((agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsLayout(agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactUsBinding ContactUsLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a single-property change returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactDetailsLayout(agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactDetailsBinding ContactDetailsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change raised during their
            // run sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contactUsLayout);
        executeBindingsOn(contactDetailsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUsLayout
        flag 1 (0x2L): contactDetailsLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
