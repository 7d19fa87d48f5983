/*
 * Exposes the title and the RecyclerView of R.layout.activity_internet_operator as final fields,
 * and supplies the static ways to obtain a binding for that layout. The inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with the layout id. The bind
 * methods follow the same path for a view that is already inflated.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for R.layout.activity_internet_operator: the title and the package/provider grid.
 */
public abstract class OperatorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvInternetOperator;
    @NonNull
    public final FastPayTextView tvTitle;

    /**
     * Receives the views found by the concrete binding and passes the observed-field count to
     * ViewDataBinding as given.
     */
    protected OperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvInternetOperator
        , FastPayTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInternetOperator = rvInternetOperator;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static OperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OperatorBinding>inflateInternal(inflater, R.layout.activity_internet_operator, root, attachToRoot, component);
    }
    @NonNull
    public static OperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OperatorBinding>inflateInternal(inflater, R.layout.activity_internet_operator, null, false, component);
    }
    /**
     * The view must come from activity_internet_operator, because the binding reads tvTitle and
     * rvInternetOperator from it.
     */
    public static OperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (OperatorBinding)bind(component, view, R.layout.activity_internet_operator);
    }
}
