/*
 * Gives typed access to three views of the activity_mobile_recharge_final_step layout: the title
 * text, the editable mobile number field and the buy text. A binding is created by inflating the
 * layout or by binding an existing root view. The overloads without a component use the default
 * DataBindingComponent. Every inflate call ends in ViewDataBinding.inflateInternal, and bind ends
 * in ViewDataBinding's bind, both with R.layout.activity_mobile_recharge_final_step. The
 * constructor receives the views, which are already found by the subclass.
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

/**
 * Binding for R.layout.activity_mobile_recharge_final_step: the page title, the number to recharge and the buy button.
 */
public abstract class MobileRechargeFinalStepBinding extends ViewDataBinding {
    /**
     * btBuy is a FastPayTextView rather than a Button, so click handling must be attached to it by
     * the caller.
     */
    @NonNull
    public final FastPayTextView btBuy;
    /**
     * The only editable view in this binding; text typed here is not copied into any binding
     * variable.
     */
    @NonNull
    public final FastPayEditText etMobileNo;
    @NonNull
    public final FastPayTextView pageTitle;

    /**
     * The parameters are in alphabetical order, btBuy, etMobileNo, pageTitle, and that is not
     * their layout order; the subclass maps slots to match.
     */
    protected MobileRechargeFinalStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView btBuy
        , FastPayEditText etMobileNo
        , FastPayTextView pageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBuy = btBuy;
        this.etMobileNo = etMobileNo;
        this.pageTitle = pageTitle;
    }
    @NonNull
    public static MobileRechargeFinalStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MobileRechargeFinalStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MobileRechargeFinalStepBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge_final_step, root, attachToRoot, component);
    }
    @NonNull
    public static MobileRechargeFinalStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MobileRechargeFinalStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the root's layout_ attributes are not resolved
        // during inflation.
        return ViewDataBinding.<MobileRechargeFinalStepBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge_final_step, null, false, component);
    }
    /**
     * The view must be the root of an activity_mobile_recharge_final_step layout; an existing
     * binding on it is returned as is.
     */
    public static MobileRechargeFinalStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MobileRechargeFinalStepBinding bind(@NonNull View view, @Nullable Object component) {
        return (MobileRechargeFinalStepBinding)bind(component, view, R.layout.activity_mobile_recharge_final_step);
    }
}
