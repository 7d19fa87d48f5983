/*
 * Gives typed access to the six views of the activity_regi2 layout: a LinearLayout, an ImageView,
 * three FastPayTextViews and one FastPayEditText. It also provides the static factories for the
 * binding. inflate calls end in ViewDataBinding.inflateInternal with R.layout.activity_regi2, and
 * bind calls end in the base bind with the same id. Overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The subclass supplies
 * every view through the protected constructor, and the final fields keep them for the life of the
 * binding.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ActivityRegi2Binding extends ViewDataBinding {
    public final LinearLayout backBtn;
    public final ImageView backIcon;
    public final FastPayTextView enterBtn;
    public final FastPayTextView messageForGettingCode;
    public final FastPayEditText otpCode;
    public final FastPayTextView resendCode;

    /**
     * Views must be passed in this alphabetical field order; a swapped pair of FastPayTextViews
     * would still compile but put the wrong view in the field.
     */
    protected ActivityRegi2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backBtn, ImageView backIcon, FastPayTextView enterBtn,
            FastPayTextView messageForGettingCode, FastPayEditText otpCode,
            FastPayTextView resendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.enterBtn = enterBtn;
        this.messageForGettingCode = messageForGettingCode;
        this.otpCode = otpCode;
        this.resendCode = resendCode;
    }

    public static ActivityRegi2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static ActivityRegi2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRegi2Binding>inflateInternal(inflater, R.layout.activity_regi2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent (null root, attachToRoot false), so the returned root must be
     * attached by the caller.
     */
    public static ActivityRegi2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static ActivityRegi2Binding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityRegi2Binding>inflateInternal(inflater, R.layout.activity_regi2, null, false, component);
    }

    /**
     * Valid only on a view from activity_regi2, because the deprecated form casts the base result
     * to this type.
     */
    public static ActivityRegi2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityRegi2Binding bind(View view,
            Object component) {
        return (ActivityRegi2Binding)bind(component, view, R.layout.activity_regi2);
    }
}
