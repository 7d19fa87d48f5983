/*
 * Exposes typed handles for the four views of the activity_buy_bundle layout: a buy button, an
 * account-number prompt, an account-number edit field and an instruction text. It also provides
 * static inflate and bind factories. No bindable variable is declared, so callers work with the
 * views directly. The overloads without a component use DataBindingUtil's default component and
 * end in inflateInternal with R.layout.activity_buy_bundle, or, for bind, in a lookup keyed by
 * that layout id.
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

public abstract class BuyDataBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView btBuy;
    @NonNull
    public final FastPayTextView enterAccountNo;
    @NonNull
    public final FastPayEditText etAccountNo;
    @NonNull
    public final FastPayTextView fastlinkInstruction;

    /**
     * The handles are assigned once from the slots the subclass casts. The local field count
     * passed in is 0 in the shown implementation.
     */
    protected BuyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView btBuy
        , FastPayTextView enterAccountNo
        , FastPayEditText etAccountNo
        , FastPayTextView fastlinkInstruction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBuy = btBuy;
        this.enterAccountNo = enterAccountNo;
        this.etAccountNo = etAccountNo;
        this.fastlinkInstruction = fastlinkInstruction;
    }
    @NonNull
    public static BuyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component; attachToRoot true adds the inflated root to the given
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, no parent layout params are applied to the inflated view.
        return ViewDataBinding.<BuyDataBinding>inflateInternal(inflater, R.layout.activity_buy_bundle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BuyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is never attached, so the caller adds getRoot() to a container.
        return ViewDataBinding.<BuyDataBinding>inflateInternal(inflater, R.layout.activity_buy_bundle, null, false, bindingComponent);
    }
    public static BuyDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuyDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_buy_bundle.
        return (BuyDataBinding)bind(bindingComponent, view, R.layout.activity_buy_bundle);
    }
}
