/*
 * Gives typed access to the four views of one notification row in R.layout.notification_adapter,
 * along with the static entry points that create such a binding. Each inflate overload either
 * inflates the layout through ViewDataBinding.inflateInternal or forwards to the overload that
 * does. Where no component is given, it supplies DataBindingUtil.getDefaultComponent(). The bind
 * methods wrap a view that has already been inflated. The view fields are final and are set once
 * in the constructor, so a concrete binding must pass every view, with notificationRow being the
 * row's root container.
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
import android.widget.LinearLayout;

/**
 * Binding for R.layout.notification_adapter: one notification row.
 */
public abstract class NotificationAdapterBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView createdAt;
    @NonNull
    public final ImageView ivMailStatus;
    @NonNull
    public final FastPayTextView notificationBody;
    @NonNull
    public final LinearLayout notificationRow;

    /**
     * The concrete binding passes the views it found in the inflated layout, together with its
     * count of observed fields, which goes to ViewDataBinding unchanged.
     */
    protected NotificationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView createdAt
        , ImageView ivMailStatus
        , FastPayTextView notificationBody
        , LinearLayout notificationRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdAt = createdAt;
        this.ivMailStatus = ivMailStatus;
        this.notificationBody = notificationBody;
        this.notificationRow = notificationRow;
    }
    @NonNull
    public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationAdapterBinding>inflateInternal(inflater, R.layout.notification_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationAdapterBinding>inflateInternal(inflater, R.layout.notification_adapter, null, false, component);
    }
    /**
     * Expects a view that was inflated from notification_adapter; the binding then reads the row's
     * views from it.
     */
    public static NotificationAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationAdapterBinding)bind(component, view, R.layout.notification_adapter);
    }
}
