/*
 * Gives typed access to the ten views of one transaction row in
 * R.layout.transaction_history_adapter and carries the TransactionModel bound to that row. Callers
 * obtain the binding through inflate or bind, then hand the row its model with setTransHistory.
 * Both inflate and bind fill in DataBindingUtil.getDefaultComponent() when no component is given
 * and end in ViewDataBinding with the layout id. The setter is abstract, so the concrete binding
 * decides how the model reaches the views, while getTransHistory reads mTransHistory back.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.basic.TransactionModel;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding for R.layout.transaction_history_adapter: one transaction row and its bindable
 * TransactionModel.
 */
public abstract class TxHistoryBinding extends ViewDataBinding {
    @NonNull
    public final View bottomArea;
    @NonNull
    public final ImageView ivTxType;
    @NonNull
    public final FastPayTextView mobileNumber;
    @NonNull
    public final FastPayTextView name;
    @NonNull
    public final FastPayTextView status;
    @NonNull
    public final FastPayTextView tvAmount1;
    @NonNull
    public final FastPayTextView tvAmountLabel;
    @NonNull
    public final FastPayTextView tvDate;
    @NonNull
    public final FastPayTextView tvTxId;
    @NonNull
    public final FastPayTextView tvTypeLabel;
    @Bindable
    protected TransactionModel mTransHistory;

    /**
     * The ten views must arrive in this parameter order; eight of them share the FastPayTextView
     * type, so swapping two would still compile but would wire the wrong views.
     */
    protected TxHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomArea
        , ImageView ivTxType
        , FastPayTextView mobileNumber
        , FastPayTextView name
        , FastPayTextView status
        , FastPayTextView tvAmount1
        , FastPayTextView tvAmountLabel
        , FastPayTextView tvDate
        , FastPayTextView tvTxId
        , FastPayTextView tvTypeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArea = bottomArea;
        this.ivTxType = ivTxType;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.status = status;
        this.tvAmount1 = tvAmount1;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDate = tvDate;
        this.tvTxId = tvTxId;
        this.tvTypeLabel = tvTypeLabel;
    }
    /**
     * Accepts null, as the annotation states; what the views show in that case depends on the
     * implementation.
     */
    public abstract void setTransHistory(@Nullable TransactionModel transHistory);
    @Nullable
    public TransactionModel getTransHistory() {
        return mTransHistory;
    }
    @NonNull
    public static TxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TxHistoryBinding>inflateInternal(inflater, R.layout.transaction_history_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static TxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TxHistoryBinding>inflateInternal(inflater, R.layout.transaction_history_adapter, null, false, component);
    }
    /**
     * Wraps a view inflated from transaction_history_adapter; the model still has to be supplied
     * through setTransHistory.
     */
    public static TxHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TxHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (TxHistoryBinding)bind(component, view, R.layout.transaction_history_adapter);
    }
}
