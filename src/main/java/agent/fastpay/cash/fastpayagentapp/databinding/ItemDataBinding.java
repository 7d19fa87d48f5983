/*
 * Gives code typed access to the logo ImageView and the divider of one item_data tile. Overloads
 * without a component pass the default component on to their component-taking forms. Those forms
 * give the item_data layout id to ViewDataBinding's inflate and bind helpers. The implementation's
 * constructor then sets the two final fields once.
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
 * Binding for R.layout.item_data: one logo tile of an operator grid.
 */
public abstract class ItemDataBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivCompany;

    protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivCompany = ivCompany;
    }
    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view.
        return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, R.layout.item_data, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, R.layout.item_data, null, false, component);
    }
    public static ItemDataBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_data, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDataBinding)bind(component, view, R.layout.item_data);
    }
}
