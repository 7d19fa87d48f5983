/*
 * Holds typed references to the eight views of the activity_regi3_1 layout: a LinearLayout, an
 * ImageView, five FastPayEditText inputs and a FastPayTextView. It also offers the static
 * factories for creating or finding the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_regi3_1, and the bind overloads end in
 * the base bind with that id. The class name has no underscore, but the layout resource it targets
 * does. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRegi31Binding extends ViewDataBinding {
    public final LinearLayout backBtn;
    public final ImageView backIcon;
    /**
     * The birth date is split across three separate inputs, birthDate, birthMonth and birthYear,
     * each its own FastPayEditText.
     */
    public final FastPayEditText birthDate;
    public final FastPayEditText birthMonth;
    public final FastPayEditText birthYear;
    public final FastPayEditText emailAddress;
    public final FastPayEditText fullName;
    public final FastPayTextView proceed;

    /**
     * Five parameters share the FastPayEditText type, so an implementation that swaps two of them
     * still compiles but fills the wrong fields.
     */
    protected ActivityRegi31Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backBtn, ImageView backIcon, FastPayEditText birthDate,
            FastPayEditText birthMonth, FastPayEditText birthYear, FastPayEditText emailAddress,
            FastPayEditText fullName, FastPayTextView proceed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.birthDate = birthDate;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
        this.emailAddress = emailAddress;
        this.fullName = fullName;
        this.proceed = proceed;
    }

    public static ActivityRegi31Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static ActivityRegi31Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRegi31Binding>inflateInternal(inflater, R.layout.activity_regi3_1, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, leaving the inflated root detached for the
     * caller to add.
     */
    public static ActivityRegi31Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static ActivityRegi31Binding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityRegi31Binding>inflateInternal(inflater, R.layout.activity_regi3_1, null, false, component);
    }

    /**
     * The view must have been inflated from activity_regi3_1; the deprecated overload casts the
     * base result to this class.
     */
    public static ActivityRegi31Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityRegi31Binding bind(View view,
            Object component) {
        return (ActivityRegi31Binding)bind(component, view, R.layout.activity_regi3_1);
    }
}
