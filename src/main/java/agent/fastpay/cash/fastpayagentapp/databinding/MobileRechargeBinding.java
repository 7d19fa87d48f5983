/*
 * Wraps the activity_mobile_recharge layout and exposes its one named view, the RecyclerView
 * rvMobile. A binding is made either by inflating the layout or by binding an existing root view.
 * The overloads without a component pass the default DataBindingComponent to the overloads that
 * take one, and these call into ViewDataBinding with R.layout.activity_mobile_recharge.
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

/**
 * Binding for R.layout.activity_mobile_recharge: the operator grid.
 */
public abstract class MobileRechargeBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; its adapter and layout manager are not configured by this
     * binding.
     */
    @NonNull
    public final RecyclerView rvMobile;

    /**
     * The subclass passes 0 for _localFieldCount because it registers no observed fields.
     */
    protected MobileRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMobile = rvMobile;
    }
    @NonNull
    public static MobileRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MobileRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static MobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MobileRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so layout_ attributes on the layout's root are not applied at inflate
        // time.
        return ViewDataBinding.<MobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_mobile_recharge layout; a binding already
     * stored on it is returned.
     */
    public static MobileRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MobileRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MobileRechargeBinding)bind(component, view, R.layout.activity_mobile_recharge);
    }
}
