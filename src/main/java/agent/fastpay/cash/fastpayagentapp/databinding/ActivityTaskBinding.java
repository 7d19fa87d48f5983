/*
 * Gives the task screen typed access to the six views of activity_task: two header texts, two
 * LinearLayout containers and two RecyclerView lists. The fields are final, and the constructor
 * sets them once when the implementation calls it after mapping the layout. Overloads lacking a
 * component argument pass the default component to their counterparts. Those counterparts supply
 * the activity_task layout id to ViewDataBinding's inflate and bind helpers.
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
import android.widget.LinearLayout;

/**
 * Binding for R.layout.activity_task: the pending/history tabs and their two lists.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView history;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final FastPayTextView pending;
    @NonNull
    public final RecyclerView recycleTask;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final LinearLayout taskLayout;

    /**
     * The six views are taken in alphabetical order of field name: history, historyLayout,
     * pending, recycleTask, recyclerHistory, taskLayout. The implementation maps its slots onto
     * this order.
     */
    protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView history
        , LinearLayout historyLayout
        , FastPayTextView pending
        , RecyclerView recycleTask
        , RecyclerView recyclerHistory
        , LinearLayout taskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.history = history;
        this.historyLayout = historyLayout;
        this.pending = pending;
        this.recycleTask = recycleTask;
        this.recyclerHistory = recyclerHistory;
        this.taskLayout = taskLayout;
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view its layout params; attachToRoot true also adds
        // the view to root.
        return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent; the caller must place the returned root into a
        // hierarchy, for example with setContentView.
        return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
    }
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
    }
}
