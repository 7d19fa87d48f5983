/*
 * Gives the transactions screen typed access to the single RecyclerView of the
 * activity_transactions layout. The inflate and bind overloads without a component argument fetch
 * the default component and forward to their component-taking forms. Those forms pass the
 * activity_transactions layout id to the ViewDataBinding helpers. The implementation's constructor
 * then stores the list once in the final field.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for R.layout.activity_transactions: the transaction list.
 */
public abstract class ActivityTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount counts the observable fields the subclass watches; the implementation
     * passes zero since nothing is observed.
     */
    protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the view gets root's layout params but is
        // not added; with a null root, no params are applied.
        return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
    }
    public static ActivityTransactionsBinding bind(@NonNull View view) {
        // Uses the default component, for a root already inflated from activity_transactions.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransactionsBinding)bind(component, view, R.layout.activity_transactions);
    }
}
