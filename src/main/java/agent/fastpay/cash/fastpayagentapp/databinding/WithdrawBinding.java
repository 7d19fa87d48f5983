/*
 * Abstract binding for the withdraw start screen, exposing its two option layouts as public final
 * fields. Its static factories either inflate the layout (inflate) or attach to a view that
 * already exists (bind). Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work with the fixed
 * layout id.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for R.layout.activity_withdraw_initial_screen: the two ways to start a cash-out.
 */
public abstract class WithdrawBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout enterDetails;
    @NonNull
    public final LinearLayout scanQrCode;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; WithdrawBindingImpl passes 0.
     */
    protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout enterDetails
        , LinearLayout scanQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterDetails = enterDetails;
        this.scanQrCode = scanQrCode;
    }
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<WithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw_initial_screen, root, attachToRoot, component);
    }
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<WithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw_initial_screen, null, false, component);
    }
    public static WithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from activity_withdraw_initial_screen, and the result is
        // cast to this type.
        return (WithdrawBinding)bind(component, view, R.layout.activity_withdraw_initial_screen);
    }
}
