/*
 * Gives typed access to the fragment_support layout. Its fields hold two text views and two nested
 * bindings for the contact sections the layout includes. Every inflate and bind factory passes
 * fragment_support's resource id to ViewDataBinding. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentSupportBinding extends ViewDataBinding {

    /**
     * The two included sections are exposed as their own binding objects, so their views are
     * reached through these, for example contactUsLayout's fields, rather than directly from this
     * class.
     */
    public final LayoutContactDetailsBinding contactDetailsLayout;
    public final LayoutContactUsBinding contactUsLayout;
    /**
     * Plain text views held beside the included sections, typed as FastPayTextView so no cast is
     * needed.
     */
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView tvContactDetails;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView tvContactUs;

    /**
     * The nested bindings are passed in already built, alongside the two text views and the
     * observed-field count.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutContactDetailsBinding contactDetailsLayout
            , LayoutContactUsBinding contactUsLayout
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView tvContactDetails
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView tvContactUs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactDetailsLayout = contactDetailsLayout;
        this.contactUsLayout = contactUsLayout;
        this.tvContactDetails = tvContactDetails;
        this.tvContactUs = tvContactUs;
    }

    /**
     * attachToRoot false uses root only for layout params, which suits a fragment whose container
     * adds the view itself.
     */
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_support, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no container layout params yet.
     */
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_support, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_support. The fixed layout id makes the library
     * build the matching class, including its nested bindings.
     */
    @NonNull
    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (FragmentSupportBinding)bind(component, view, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_support);
    }

}
