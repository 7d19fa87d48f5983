/*
 * Holds typed references to the four views of the activity_receive_payment layout and provides the
 * static factories that create or look up such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_receive_payment, and every bind overload
 * ends in the base class's bind with that same layout id. The overloads that take no component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated form. A
 * concrete subclass passes the view objects through the protected constructor, so the public
 * fields are set once and never reassigned.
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

public abstract class ActivityReceivePaymentBinding extends ViewDataBinding {
    public final FastPayEditText amount;
    public final FastPayEditText billNumber;
    public final FastPayTextView generateQrCode;
    public final FastPayEditText myNumber;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * ActivityReceivePaymentBindingImpl passes 0 because it observes none.
     */
    protected ActivityReceivePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastPayEditText amount, FastPayEditText billNumber, FastPayTextView generateQrCode,
            FastPayEditText myNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.billNumber = billNumber;
        this.generateQrCode = generateQrCode;
        this.myNumber = myNumber;
    }

    public static ActivityReceivePaymentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library's default component, so callers
        // never need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static ActivityReceivePaymentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityReceivePaymentBinding>inflateInternal(inflater, R.layout.activity_receive_payment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent (root null, attachToRoot false), so the caller must attach the
     * returned root view to a container itself.
     */
    public static ActivityReceivePaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static ActivityReceivePaymentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityReceivePaymentBinding>inflateInternal(inflater, R.layout.activity_receive_payment, null, false, component);
    }

    /**
     * The view must come from activity_receive_payment, since the deprecated overload casts the
     * result to this type.
     */
    public static ActivityReceivePaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityReceivePaymentBinding bind(View view,
            Object component) {
        return (ActivityReceivePaymentBinding)bind(component, view, R.layout.activity_receive_payment);
    }
}
