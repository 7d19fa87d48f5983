/*
 * Declares the typed view handles and the bindable CashOutResponseData for the item_buy_balance
 * layout, together with static inflate and bind factories. The subclass supplies setBuyBalance,
 * which stores mBuyBalance and schedules a rebind; getBuyBalance returns the last stored value, or
 * null before any set. The inflate overloads that take no component pass DataBindingUtil's default
 * component to the four-argument forms, and those call inflateInternal with
 * R.layout.item_buy_balance.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.response.CashOutResponseData;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class BuyBalanceAdapterBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView amount;
    @NonNull
    public final LinearLayout btnCancel;
    @NonNull
    public final LinearLayout btnConfirm;
    @NonNull
    public final FastPayTextView date;
    @NonNull
    public final FastPayTextView mobileNumber;
    /**
     * This field is written directly by the subclass setter, which then notifies property id 1. It
     * stays null until a value is set.
     */
    @Bindable
    protected CashOutResponseData mBuyBalance;

    /**
     * Each view handle is assigned once here from the array slots the subclass casts. The local
     * field count is 0 in the shown implementation.
     */
    protected BuyBalanceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView amount
        , LinearLayout btnCancel
        , LinearLayout btnConfirm
        , FastPayTextView date
        , FastPayTextView mobileNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.date = date;
        this.mobileNumber = mobileNumber;
    }
    public abstract void setBuyBalance(@Nullable CashOutResponseData buyBalance);
    @Nullable
    public CashOutResponseData getBuyBalance() {
        return mBuyBalance;
    }
    @NonNull
    public static BuyBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component; attachToRoot true adds the inflated view to root
        // as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuyBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_buy_balance under the given parent and returns
        // its binding. With a null root, no parent layout params are applied.
        return ViewDataBinding.<BuyBalanceAdapterBinding>inflateInternal(inflater, R.layout.item_buy_balance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BuyBalanceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is fixed to null and attachToRoot to false, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<BuyBalanceAdapterBinding>inflateInternal(inflater, R.layout.item_buy_balance, null, false, bindingComponent);
    }
    public static BuyBalanceAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuyBalanceAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up for the item_buy_balance layout id, and the cast assumes the
        // view was inflated from that layout.
        return (BuyBalanceAdapterBinding)bind(bindingComponent, view, R.layout.item_buy_balance);
    }
}
