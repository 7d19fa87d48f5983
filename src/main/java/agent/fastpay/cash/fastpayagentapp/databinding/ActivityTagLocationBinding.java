/*
 * Exposes the four views of the activity_tag_location screen as final fields: the address and next
 * texts, the mobile-number edit field and the contact-picker image. The constructor sets them
 * once, and the implementation calls it with views it found by id. Each inflate or bind overload
 * without a component argument supplies the default component and forwards to its counterpart.
 * That counterpart hands the activity_tag_location layout id to the shared ViewDataBinding code.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding for R.layout.activity_tag_location: the shop number, contact picker, address and next button.
 */
public abstract class ActivityTagLocationBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView address;
    @NonNull
    public final FastPayEditText mobileNumber;
    @NonNull
    public final FastPayTextView next;
    @NonNull
    public final ImageView pickContactNumber;

    /**
     * Parameters come in alphabetical order of field name (address, mobileNumber, next,
     * pickContactNumber), not in layout order, so a subclass must pass each view to the matching
     * name rather than in slot sequence.
     */
    protected ActivityTagLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView address
        , FastPayEditText mobileNumber
        , FastPayTextView next
        , ImageView pickContactNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.mobileNumber = mobileNumber;
        this.next = next;
        this.pickContactNumber = pickContactNumber;
    }
    @NonNull
    public static ActivityTagLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTagLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated view; attachToRoot decides
        // whether the view is also added to that root.
        return ViewDataBinding.<ActivityTagLocationBinding>inflateInternal(inflater, R.layout.activity_tag_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTagLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTagLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTagLocationBinding>inflateInternal(inflater, R.layout.activity_tag_location, null, false, component);
    }
    public static ActivityTagLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTagLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the inherited bind helper, which is asked for the
        // activity_tag_location layout id.
        return (ActivityTagLocationBinding)bind(component, view, R.layout.activity_tag_location);
    }
}
