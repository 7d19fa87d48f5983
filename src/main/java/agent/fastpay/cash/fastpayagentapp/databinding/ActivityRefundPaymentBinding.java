/*
 * Gives typed access to the four views of the activity_refund_payment layout: two FastPayEditText
 * inputs, an ImageView and a FastPayTextView. It also offers static factories. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_refund_payment, and the
 * bind overloads end in the base bind with the same id. Overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. The
 * subclass supplies the views through the protected constructor, and the final fields keep those
 * references for the binding's lifetime.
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

public abstract class ActivityRefundPaymentBinding extends ViewDataBinding {
    public final FastPayEditText amount;
    public final FastPayEditText mobileNumber;
    public final ImageView pickContactNumber;
    public final FastPayTextView send;

    /**
     * The parameters arrive in alphabetical field order; the subclass must pass each view in that
     * order, whatever slot it came from.
     */
    protected ActivityRefundPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastPayEditText amount, FastPayEditText mobileNumber, ImageView pickContactNumber,
            FastPayTextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.pickContactNumber = pickContactNumber;
        this.send = send;
    }

    public static ActivityRefundPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static ActivityRefundPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRefundPaymentBinding>inflateInternal(inflater, R.layout.activity_refund_payment, root, attachToRoot, component);
    }

    /**
     * Passes no parent and attachToRoot false, so the returned root is detached until the caller
     * adds it to a container.
     */
    public static ActivityRefundPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static ActivityRefundPaymentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityRefundPaymentBinding>inflateInternal(inflater, R.layout.activity_refund_payment, null, false, component);
    }

    /**
     * Only valid for a view inflated from activity_refund_payment, because the deprecated form
     * casts the base result to this class.
     */
    public static ActivityRefundPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityRefundPaymentBinding bind(View view,
            Object component) {
        return (ActivityRefundPaymentBinding)bind(component, view, R.layout.activity_refund_payment);
    }
}
