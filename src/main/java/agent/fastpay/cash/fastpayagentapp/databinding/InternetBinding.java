/*
 * Exposes the RecyclerView of the activity_internet layout as a final field. Static factories
 * either inflate that layout with its binding or bind a view that was already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InternetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvInternet;
    /**
     * Only the list view becomes a field; the root of the layout is not exposed by this class.
     */
    protected InternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInternet = rvInternet;
    }
    @NonNull
    public static InternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static InternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or whether root only supplies
        // layout params.
        return ViewDataBinding.<InternetBinding>inflateInternal(inflater, R.layout.activity_internet, root, attachToRoot, component);
    }
    @NonNull
    public static InternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static InternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot set to false, the inflated tree comes back detached
        // from any parent.
        return ViewDataBinding.<InternetBinding>inflateInternal(inflater, R.layout.activity_internet, null, false, component);
    }
    public static InternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static InternetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against activity_internet and narrows the base-class
        // result to this type.
        return (InternetBinding)bind(component, view, R.layout.activity_internet);
    }
}
