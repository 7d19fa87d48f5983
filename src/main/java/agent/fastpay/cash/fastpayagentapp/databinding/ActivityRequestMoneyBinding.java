/*
 * Gives typed access to eleven views of the activity_request_money layout. They include an amount
 * edit field, request, history and next text views, two LinearLayouts, a RecyclerView, a
 * RadioGroup, two RadioButtons and a Spinner. A binding is obtained by inflating the layout with
 * an inflate overload or by wrapping an existing view with bind. Each route reaches
 * ViewDataBinding with R.layout.activity_request_money, which creates the concrete subclass and
 * supplies the views to the protected constructor. Every field is final and non-null, assigned
 * once there.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

/**
 * Callers read the public fields directly to find the views instead of looking them up by id.
 */
public abstract class ActivityRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final FastPayEditText amount;
    @NonNull
    public final RadioButton cash;
    @NonNull
    public final FastPayTextView history;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final FastPayTextView next;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final FastPayTextView request;
    @NonNull
    public final LinearLayout requestLayout;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final Spinner srMobileNo;
    @NonNull
    public final RadioButton virtual;
    /**
     * Assigns each view to the field of the same name without checks. With several arguments of
     * one type, such as the two RadioButtons cash and virtual, a swapped pair compiles yet crosses
     * the fields.
     */
    protected ActivityRequestMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayEditText amount, RadioButton cash, FastPayTextView history
        , LinearLayout historyLayout, FastPayTextView next, RecyclerView recyclerHistory
        , FastPayTextView request, LinearLayout requestLayout, RadioGroup rgType
        , Spinner srMobileNo, RadioButton virtual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cash = cash;
        this.history = history;
        this.historyLayout = historyLayout;
        this.next = next;
        this.recyclerHistory = recyclerHistory;
        this.request = request;
        this.requestLayout = requestLayout;
        this.rgType = rgType;
        this.srMobileNo = srMobileNo;
        this.virtual = virtual;
    }
    /**
     * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
     * provides layout parameters and does not receive the view.
     */
    @NonNull
    public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Performs the inflation for the three-argument overload, passing this layout's id to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestMoneyBinding>inflateInternal(inflater, R.layout.activity_request_money, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but fixes root to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestMoneyBinding>inflateInternal(inflater, R.layout.activity_request_money, null, false, component);
    }
    /**
     * Wraps a view that already contains this layout, so no new views are created.
     */
    @NonNull
    public static ActivityRequestMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result for R.layout.activity_request_money to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityRequestMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRequestMoneyBinding)bind(component, view, R.layout.activity_request_money);
    }
}
