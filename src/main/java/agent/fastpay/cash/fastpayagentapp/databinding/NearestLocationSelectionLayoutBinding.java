/*
 * Exposes the toolbar and the two LinearLayout choices of the nearest_location_selection_layout
 * layout as typed fields. A binding is made either by inflating the layout or by binding an
 * existing root view. The overloads without a component forward the default DataBindingComponent.
 * The inflate forms end in ViewDataBinding.inflateInternal, and the bind forms end in
 * ViewDataBinding's bind, both with R.layout.nearest_location_selection_layout. The subclass fills
 * the fields through the protected constructor.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for R.layout.nearest_location_selection_layout: the toolbar and the two ways to find merchants.
 */
public abstract class NearestLocationSelectionLayoutBinding extends ViewDataBinding {
    /**
     * nearestMerchant and shopCategory are container LinearLayouts, so listeners or visibility set
     * on them act on the whole option.
     */
    @NonNull
    public final LinearLayout nearestMerchant;
    @NonNull
    public final LinearLayout shopCategory;
    /**
     * A support-library Toolbar; installing it as the action bar is left to the caller.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters come in alphabetical order, nearestMerchant, shopCategory, toolbar, which
     * differs from the layout order; the subclass passes the slots to match.
     */
    protected NearestLocationSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout nearestMerchant
        , LinearLayout shopCategory
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearestMerchant = nearestMerchant;
        this.shopCategory = shopCategory;
        this.toolbar = toolbar;
    }
    @NonNull
    public static NearestLocationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearestLocationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NearestLocationSelectionLayoutBinding>inflateInternal(inflater, R.layout.nearest_location_selection_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NearestLocationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearestLocationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so layout_ attributes on its root take no effect
        // until it is attached.
        return ViewDataBinding.<NearestLocationSelectionLayoutBinding>inflateInternal(inflater, R.layout.nearest_location_selection_layout, null, false, component);
    }
    /**
     * view must be the root of an inflated nearest_location_selection_layout; an existing binding
     * on that view is returned.
     */
    public static NearestLocationSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearestLocationSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NearestLocationSelectionLayoutBinding)bind(component, view, R.layout.nearest_location_selection_layout);
    }
}
