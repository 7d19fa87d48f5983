/*
 * Exposes the two views of the activity_get_pin layout, its root LinearLayout and a RecyclerView,
 * as final fields. Static factories either inflate that layout together with its binding or bind a
 * view that was already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that takes one.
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
import android.widget.LinearLayout;

public abstract class GetPinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final RecyclerView rvPin;
    /**
     * A subclass passes the views already cast, in this order, and each one is stored once in its
     * final field.
     */
    protected GetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, RecyclerView rvPin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.rvPin = rvPin;
    }
    @NonNull
    public static GetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static GetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GetPinBinding>inflateInternal(inflater, R.layout.activity_get_pin, root, attachToRoot, component);
    }
    @NonNull
    public static GetPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static GetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot set to false, the view comes back detached, and the
        // layout params on its root are not resolved against any parent.
        return ViewDataBinding.<GetPinBinding>inflateInternal(inflater, R.layout.activity_get_pin, null, false, component);
    }
    public static GetPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static GetPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from activity_get_pin elsewhere and narrows the
        // base-class result to this type.
        return (GetPinBinding)bind(component, view, R.layout.activity_get_pin);
    }
}
