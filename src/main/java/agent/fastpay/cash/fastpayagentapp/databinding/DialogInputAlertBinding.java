/*
 * Gives typed access to the dialog_input_alert layout: a title, a label, an editable input and two
 * buttons, each held as a final field. Every inflate and bind factory ends in a ViewDataBinding
 * call keyed by that layout's resource id. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated ones. The concrete instance the library returns
 * is DialogInputAlertBindingImpl, which fills these fields from its mapped views.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class DialogInputAlertBinding extends ViewDataBinding {

    /**
     * Text views are typed as FastPayTextView, so callers get that class's methods without
     * casting.
     */
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertLabel;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertTitle;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn1;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn2;
    /**
     * userInput is the only FastPayEditText; in DialogInputAlertBindingImpl it is filled from
     * bindings[3].
     */
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText userInput;

    /**
     * Parameters follow field order. The subclass supplies alertLabel from bindings[2] and
     * alertTitle from bindings[1], so the two are easy to swap by mistake when editing.
     */
    protected DialogInputAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertLabel
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertTitle
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn1
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn2
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText userInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLabel = alertLabel;
        this.alertTitle = alertTitle;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.userInput = userInput;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the view
     * itself. With true, the view is added to root.
     */
    @NonNull
    public static DialogInputAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<DialogInputAlertBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.dialog_input_alert, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent; the dialog that shows the view decides where it goes.
     */
    @NonNull
    public static DialogInputAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<DialogInputAlertBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.dialog_input_alert, null, false, component);
    }

    /**
     * Binds an existing view from dialog_input_alert. The layout id is fixed here, so a view from
     * another layout cannot be bound through this method.
     */
    @NonNull
    public static DialogInputAlertBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputAlertBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (DialogInputAlertBinding)bind(component, view, agent.fastpay.cash.fastpayagentapp.R.layout.dialog_input_alert);
    }

}
