/*
 * Exposes typed handles for the custom_verification_layout views: a cancel button, a message about
 * getting the code, the code entry field, a resend control and a submit control. It also provides
 * static inflate and bind factories. No bindable variable is declared. The overloads without a
 * component pass DataBindingUtil's default component to the forms that call inflateInternal with
 * R.layout.custom_verification_layout, or for bind to the lookup keyed by that layout id.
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

public abstract class CustomVerificationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView cancelBtn;
    @NonNull
    public final FastPayTextView messageForGettingCode;
    @NonNull
    public final FastPayEditText otpCode;
    @NonNull
    public final FastPayTextView resendCode;
    @NonNull
    public final FastPayTextView submitOtp;

    /**
     * Each handle is set once from the array slot the subclass casts, and the local field count is
     * 0 in the shown implementation.
     */
    protected CustomVerificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView cancelBtn
        , FastPayTextView messageForGettingCode
        , FastPayEditText otpCode
        , FastPayTextView resendCode
        , FastPayTextView submitOtp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.messageForGettingCode = messageForGettingCode;
        this.otpCode = otpCode;
        this.resendCode = resendCode;
        this.submitOtp = submitOtp;
    }
    @NonNull
    public static CustomVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, no parent layout params are applied to the inflated root.
        return ViewDataBinding.<CustomVerificationLayoutBinding>inflateInternal(inflater, R.layout.custom_verification_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CustomVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated view is not attached, so the caller must place getRoot() in a container or
        // dialog.
        return ViewDataBinding.<CustomVerificationLayoutBinding>inflateInternal(inflater, R.layout.custom_verification_layout, null, false, bindingComponent);
    }
    public static CustomVerificationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomVerificationLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from custom_verification_layout.
        return (CustomVerificationLayoutBinding)bind(bindingComponent, view, R.layout.custom_verification_layout);
    }
}
