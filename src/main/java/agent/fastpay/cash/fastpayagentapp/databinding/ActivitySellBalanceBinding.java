/*
 * Gives typed access to four views of the activity_sell_balance layout: amount and mobileNumber
 * edit fields, the pickContactNumber ImageView and the send text view. An instance is made by
 * inflating the layout through an inflate overload or by binding an existing view. Every path
 * passes R.layout.activity_sell_balance to ViewDataBinding, which creates the concrete subclass
 * and feeds the located views into the protected constructor.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ActivitySellBalanceBinding extends ViewDataBinding {
    @NonNull
    public final FastPayEditText amount;
    @NonNull
    public final FastPayEditText mobileNumber;
    @NonNull
    public final ImageView pickContactNumber;
    @NonNull
    public final FastPayTextView send;
    /**
     * Stores each view as given. amount and mobileNumber share a type, so passing them in swapped
     * order would compile but cross the two fields.
     */
    protected ActivitySellBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayEditText amount, FastPayEditText mobileNumber, ImageView pickContactNumber
        , FastPayTextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.pickContactNumber = pickContactNumber;
        this.send = send;
    }
    /**
     * Uses DataBindingUtil's default component. root contributes layout parameters when
     * attachToRoot is false and receives the view when it is true.
     */
    @NonNull
    public static ActivitySellBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation for the three-argument overload happens here via inflateInternal with this
     * layout's id.
     */
    @NonNull
    @Deprecated
    public static ActivitySellBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellBalanceBinding>inflateInternal(inflater, R.layout.activity_sell_balance, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ActivitySellBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fixes root to null and attachToRoot to false before inflating.
     */
    @NonNull
    @Deprecated
    public static ActivitySellBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellBalanceBinding>inflateInternal(inflater, R.layout.activity_sell_balance, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    @NonNull
    public static ActivitySellBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result for this layout id to this class.
     */
    @NonNull
    @Deprecated
    public static ActivitySellBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySellBalanceBinding)bind(component, view, R.layout.activity_sell_balance);
    }
}
