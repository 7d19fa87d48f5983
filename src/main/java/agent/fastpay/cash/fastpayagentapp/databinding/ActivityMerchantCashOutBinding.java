/*
 * Holds the four views of the merchant cash-out screen as public final fields: two text inputs,
 * the contact-picker image and the send control. Static methods create the binding either by
 * inflating R.layout.activity_merchant_cash_out or by binding a view inflated elsewhere. Every
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to its deprecated counterpart, which does the actual work.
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
 * Binding for R.layout.activity_merchant_cash_out: the agent number and amount fields, the contact picker and the send button.
 */
public abstract class ActivityMerchantCashOutBinding extends ViewDataBinding {
    @NonNull
    public final FastPayEditText amount;
    @NonNull
    public final FastPayEditText mobileNumber;
    @NonNull
    public final ImageView pickContactNumber;
    @NonNull
    public final FastPayTextView send;

    /**
     * Subclasses pass in the views already cast from their binding slots. The observed-field count
     * goes straight to the base class.
     */
    protected ActivityMerchantCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayEditText amount
        , FastPayEditText mobileNumber
        , ImageView pickContactNumber
        , FastPayTextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.pickContactNumber = pickContactNumber;
        this.send = send;
    }
    @NonNull
    public static ActivityMerchantCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The result is whatever the four-argument form
        // returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as parent and attaches it only when attachToRoot is true.
        // It then returns the binding built for the inflated view.
        return ViewDataBinding.<ActivityMerchantCashOutBinding>inflateInternal(inflater, R.layout.activity_merchant_cash_out, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMerchantCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so a parent's layout parameters are not applied and the caller
        // must add the returned root to a container itself.
        return ViewDataBinding.<ActivityMerchantCashOutBinding>inflateInternal(inflater, R.layout.activity_merchant_cash_out, null, false, component);
    }
    public static ActivityMerchantCashOutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantCashOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout. The layout id is passed so the
        // base class can pick the matching binding class.
        return (ActivityMerchantCashOutBinding)bind(component, view, R.layout.activity_merchant_cash_out);
    }
}
