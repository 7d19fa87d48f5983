/*
 * Gives typed access to two views of the activity_shop_photo layout: the shopImage ImageView and
 * the submit FastPayTextView. An instance is created either by inflating the layout with an
 * inflate overload or by wrapping an existing view with bind. Each path passes
 * R.layout.activity_shop_photo to ViewDataBinding, which makes the concrete subclass and gives the
 * located views to the protected constructor.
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

public abstract class ActivityShopPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final FastPayTextView submit;
    /**
     * Stores the two views as given. Their types differ, so the compiler rejects a swapped
     * argument order.
     */
    protected ActivityShopPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shopImage, FastPayTextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopImage = shopImage;
        this.submit = submit;
    }
    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument overload inflates here, handing this layout's id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopPhotoBinding>inflateInternal(inflater, R.layout.activity_shop_photo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fixes root to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivityShopPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopPhotoBinding>inflateInternal(inflater, R.layout.activity_shop_photo, null, false, component);
    }
    /**
     * Wraps a view already holding this layout, using the default component.
     */
    @NonNull
    public static ActivityShopPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result for R.layout.activity_shop_photo to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityShopPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopPhotoBinding)bind(component, view, R.layout.activity_shop_photo);
    }
}
