/*
 * Provides the showQrCode ImageView of receive_money_generate_qr_code as a final field, along with
 * the static inflate and bind methods for that layout. The overloads without a component forward
 * to the deprecated versions with DataBindingUtil.getDefaultComponent(). Those versions pass
 * R.layout.receive_money_generate_qr_code to ViewDataBinding and return the result as this type.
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
import android.widget.ImageView;

/**
 * Binding for R.layout.receive_money_generate_qr_code: the generated QR code image.
 */
public abstract class ReceiveMoneyGenerateQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView showQrCode;

    /**
     * The concrete binding passes the ImageView it found; the field count goes straight to
     * ViewDataBinding.
     */
    protected ReceiveMoneyGenerateQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView showQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showQrCode = showQrCode;
    }
    @NonNull
    public static ReceiveMoneyGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReceiveMoneyGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiveMoneyGenerateQrCodeBinding>inflateInternal(inflater, R.layout.receive_money_generate_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static ReceiveMoneyGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReceiveMoneyGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReceiveMoneyGenerateQrCodeBinding>inflateInternal(inflater, R.layout.receive_money_generate_qr_code, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout and exposes its showQrCode view.
     */
    public static ReceiveMoneyGenerateQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReceiveMoneyGenerateQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReceiveMoneyGenerateQrCodeBinding)bind(component, view, R.layout.receive_money_generate_qr_code);
    }
}
