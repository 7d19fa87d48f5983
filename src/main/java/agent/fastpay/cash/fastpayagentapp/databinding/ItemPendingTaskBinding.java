/*
 * Exposes the nine text views of the item_pending_task layout as typed fields, so code that fills
 * a pending-task row can reach amount, name, status and the action texts directly. A binding comes
 * from inflating the layout or from binding an existing root view. The overloads without a
 * component forward the default DataBindingComponent. Each inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_pending_task, and the subclass's constructor
 * supplies the views through the protected constructor.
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

/**
 * Binding for R.layout.item_pending_task: one money request shown as a task.
 */
public abstract class ItemPendingTaskBinding extends ViewDataBinding {
    /**
     * Each field is a FastPayTextView, including cancel, transfer and viewOnMap, so these three
     * are text views and not Button widgets.
     */
    @NonNull
    public final FastPayTextView amount;
    @NonNull
    public final FastPayTextView cancel;
    @NonNull
    public final FastPayTextView date;
    @NonNull
    public final FastPayTextView mobileNo;
    @NonNull
    public final FastPayTextView name;
    @NonNull
    public final FastPayTextView status;
    @NonNull
    public final FastPayTextView transfer;
    @NonNull
    public final FastPayTextView type;
    @NonNull
    public final FastPayTextView viewOnMap;

    /**
     * The parameters follow the fields' alphabetical order, not their order in the layout, so a
     * caller must pass the views in this order; the subclass does this by picking matching slot
     * indexes.
     */
    protected ItemPendingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView amount
        , FastPayTextView cancel
        , FastPayTextView date
        , FastPayTextView mobileNo
        , FastPayTextView name
        , FastPayTextView status
        , FastPayTextView transfer
        , FastPayTextView type
        , FastPayTextView viewOnMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cancel = cancel;
        this.date = date;
        this.mobileNo = mobileNo;
        this.name = name;
        this.status = status;
        this.transfer = transfer;
        this.type = type;
        this.viewOnMap = viewOnMap;
    }
    @NonNull
    public static ItemPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPendingTaskBinding>inflateInternal(inflater, R.layout.item_pending_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPendingTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and its root layout_
        // attributes are not resolved.
        return ViewDataBinding.<ItemPendingTaskBinding>inflateInternal(inflater, R.layout.item_pending_task, null, false, component);
    }
    /**
     * view must be the root view of an item_pending_task layout; a binding already attached to it
     * is reused.
     */
    public static ItemPendingTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base class's result, so binding a view from a different layout cannot produce an
     * ItemPendingTaskBinding.
     */
    @Deprecated
    public static ItemPendingTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPendingTaskBinding)bind(component, view, R.layout.item_pending_task);
    }
}
