/*
 * Declares the typed view handles of the activity_main layout and the static factories that
 * produce a binding for it. Each handle is a public final field that the protected constructor
 * sets once, from views a subclass has located in the inflated tree. The inflate overloads create
 * the layout and its binding together, while bind attaches a binding to a tree inflated elsewhere.
 * The overloads without a component parameter supply DataBindingUtil's default component and
 * forward to the deprecated ones.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daimajia.slider.library.SliderLayout;

public abstract class HomePageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout agent2Divider;
    @NonNull
    public final LinearLayout agentLayout;
    @NonNull
    public final LinearLayout agentLayout2;
    @NonNull
    public final LinearLayout buyBalance;
    @NonNull
    public final LinearLayout cashOut;
    @NonNull
    public final LinearLayout dummyDivider;
    @NonNull
    public final LinearLayout dummyTile;
    @NonNull
    public final LinearLayout extraTile;
    @NonNull
    public final LinearLayout extraTileSidebar;
    /**
     * This slider widget comes from the daimajia slider library. It is the only field type that
     * comes from neither the Android framework nor this app.
     */
    @NonNull
    public final SliderLayout imageSlider;
    @NonNull
    public final LinearLayout internet;
    @NonNull
    public final FastPayTextView internetAvailability;
    @NonNull
    public final ImageView internetIcon;
    @NonNull
    public final FastPayTextView internetText;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout merchantLayout;
    @NonNull
    public final LinearLayout mobileRecharge;
    @NonNull
    public final FastPayTextView mobileRechargeAvailability;
    @NonNull
    public final ImageView mobileRechargeIcon;
    @NonNull
    public final FastPayTextView mobileRechargeText;
    @NonNull
    public final LinearLayout onlineCard;
    @NonNull
    public final FastPayTextView onlineCardAvailability;
    @NonNull
    public final ImageView onlineCardIcon;
    @NonNull
    public final FastPayTextView onlineCardText;
    @NonNull
    public final LinearLayout receivePayment;
    @NonNull
    public final LinearLayout refundPayment;
    @NonNull
    public final LinearLayout requestMoney;
    @NonNull
    public final LinearLayout sellBalance;
    @NonNull
    public final LinearLayout tagLocation;
    @NonNull
    public final LinearLayout tagLocationDivider;
    @NonNull
    public final LinearLayout task;
    @NonNull
    public final LinearLayout taskDivider;
    @NonNull
    public final LinearLayout transactionAgent;
    @NonNull
    public final LinearLayout transactionMerchant;
    @NonNull
    public final LinearLayout transferBalance;
    @NonNull
    public final FastPayTextView tvUserBalance;
    @NonNull
    public final FastPayTextView tvUserBalanceDecimal;
    @NonNull
    public final FastPayTextView tvUserName;
    @NonNull
    public final ImageView verificationImage;
    /**
     * Parameters are positional and many share a type. If a subclass swaps two LinearLayout
     * arguments, the call still compiles but wires the wrong views to the fields, so the order
     * must match exactly.
     */
    protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout agent2Divider, LinearLayout agentLayout, LinearLayout agentLayout2,
        LinearLayout buyBalance, LinearLayout cashOut, LinearLayout dummyDivider,
        LinearLayout dummyTile, LinearLayout extraTile, LinearLayout extraTileSidebar,
        SliderLayout imageSlider, LinearLayout internet, FastPayTextView internetAvailability,
        ImageView internetIcon, FastPayTextView internetText, ImageView ivRefresh,
        LinearLayout merchantLayout, LinearLayout mobileRecharge,
        FastPayTextView mobileRechargeAvailability, ImageView mobileRechargeIcon,
        FastPayTextView mobileRechargeText, LinearLayout onlineCard,
        FastPayTextView onlineCardAvailability, ImageView onlineCardIcon,
        FastPayTextView onlineCardText, LinearLayout receivePayment, LinearLayout refundPayment,
        LinearLayout requestMoney, LinearLayout sellBalance, LinearLayout tagLocation,
        LinearLayout tagLocationDivider, LinearLayout task, LinearLayout taskDivider,
        LinearLayout transactionAgent, LinearLayout transactionMerchant,
        LinearLayout transferBalance, FastPayTextView tvUserBalance,
        FastPayTextView tvUserBalanceDecimal, FastPayTextView tvUserName,
        ImageView verificationImage) {
        // The local field count goes to the base class before any view is stored; the view fields
        // are final, so they can be set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.agent2Divider = agent2Divider;
        this.agentLayout = agentLayout;
        this.agentLayout2 = agentLayout2;
        this.buyBalance = buyBalance;
        this.cashOut = cashOut;
        this.dummyDivider = dummyDivider;
        this.dummyTile = dummyTile;
        this.extraTile = extraTile;
        this.extraTileSidebar = extraTileSidebar;
        this.imageSlider = imageSlider;
        this.internet = internet;
        this.internetAvailability = internetAvailability;
        this.internetIcon = internetIcon;
        this.internetText = internetText;
        this.ivRefresh = ivRefresh;
        this.merchantLayout = merchantLayout;
        this.mobileRecharge = mobileRecharge;
        this.mobileRechargeAvailability = mobileRechargeAvailability;
        this.mobileRechargeIcon = mobileRechargeIcon;
        this.mobileRechargeText = mobileRechargeText;
        this.onlineCard = onlineCard;
        this.onlineCardAvailability = onlineCardAvailability;
        this.onlineCardIcon = onlineCardIcon;
        this.onlineCardText = onlineCardText;
        this.receivePayment = receivePayment;
        this.refundPayment = refundPayment;
        this.requestMoney = requestMoney;
        this.sellBalance = sellBalance;
        this.tagLocation = tagLocation;
        this.tagLocationDivider = tagLocationDivider;
        this.task = task;
        this.taskDivider = taskDivider;
        this.transactionAgent = transactionAgent;
        this.transactionMerchant = transactionMerchant;
        this.transferBalance = transferBalance;
        this.tvUserBalance = tvUserBalance;
        this.tvUserBalanceDecimal = tvUserBalanceDecimal;
        this.tvUserName = tvUserName;
        this.verificationImage = verificationImage;
    }
    /**
     * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
     * params.
     */
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the data binding machinery, so the returned binding is
        // already wired to the new views. The layout is always activity_main.
        return ViewDataBinding.<HomePageBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the tree comes back detached and its
        // root layout params are not resolved against a parent.
        return ViewDataBinding.<HomePageBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static HomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against activity_main and narrows the base-class result to
        // this type.
        return (HomePageBinding)bind(component, view, R.layout.activity_main);
    }
}
