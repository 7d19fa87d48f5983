/*
 * Exposes typed handles for the dialog_alert layout: an image, a message, a title and two buttons.
 * It also provides static inflate and bind factories that return this binding type. No bindable
 * variable is declared, so callers set content on the views directly. The overloads without a
 * component pass DataBindingUtil's default component on; inflation goes through inflateInternal
 * with R.layout.dialog_alert, and bind looks the binding up by that layout id.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class DialogAlertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alertImage;
    @NonNull
    public final FastPayTextView alertMessage;
    @NonNull
    public final FastPayTextView alertTitle;
    @NonNull
    public final FastPayTextView btn1;
    @NonNull
    public final FastPayTextView btn2;

    /**
     * Each handle is assigned once from the slot the subclass casts.
     */
    protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView alertImage
        , FastPayTextView alertMessage
        , FastPayTextView alertTitle
        , FastPayTextView btn1
        , FastPayTextView btn2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertImage = alertImage;
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
        this.btn1 = btn1;
        this.btn2 = btn2;
    }
    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, no parent layout params are applied to the inflated view.
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is not attached, so the caller sets getRoot() as dialog content or adds it to a
        // container.
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, bindingComponent);
    }
    public static DialogAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_alert.
        return (DialogAlertBinding)bind(bindingComponent, view, R.layout.dialog_alert);
    }
}
