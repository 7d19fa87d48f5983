/*
 * Gives typed access to views of the activity_registration_via_qr3 layout: four FastPayEditText
 * fields (birthDate, birthMonth, birthYear, selectArea) and four FastPayTextView views (proceed,
 * selectCity, selectGender, termsNCondition). An instance comes from inflating the layout through
 * an inflate overload or from wrapping an already inflated view with bind. Both paths pass the
 * layout id to ViewDataBinding, which builds the concrete subclass, and that subclass hands the
 * located views to the protected constructor. The fields are final and set only there, so they
 * stay fixed for the binding's life.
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

public abstract class ActivityRegistrationViaQr3Binding extends ViewDataBinding {
    @NonNull
    public final FastPayEditText birthDate;
    @NonNull
    public final FastPayEditText birthMonth;
    @NonNull
    public final FastPayEditText birthYear;
    @NonNull
    public final FastPayTextView proceed;
    @NonNull
    public final FastPayEditText selectArea;
    @NonNull
    public final FastPayTextView selectCity;
    @NonNull
    public final FastPayTextView selectGender;
    @NonNull
    public final FastPayTextView termsNCondition;
    /**
     * Stores the views it is handed without checking them. Because several parameters share a
     * type, a caller that swaps two arguments of the same type, such as selectCity and
     * selectGender, compiles but wires the wrong view to each field.
     */
    protected ActivityRegistrationViaQr3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayEditText birthDate, FastPayEditText birthMonth, FastPayEditText birthYear
        , FastPayTextView proceed, FastPayEditText selectArea, FastPayTextView selectCity
        , FastPayTextView selectGender, FastPayTextView termsNCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDate = birthDate;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
        this.proceed = proceed;
        this.selectArea = selectArea;
        this.selectCity = selectCity;
        this.selectGender = selectGender;
        this.termsNCondition = termsNCondition;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static ActivityRegistrationViaQr3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload, and the two-argument one below, is where inflation happens: both hand
     * R.layout.activity_registration_via_qr3 to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityRegistrationViaQr3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationViaQr3Binding>inflateInternal(inflater, R.layout.activity_registration_via_qr3, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, for a view that will be set as content or added
     * somewhere later.
     */
    @NonNull
    public static ActivityRegistrationViaQr3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationViaQr3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationViaQr3Binding>inflateInternal(inflater, R.layout.activity_registration_via_qr3, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a fresh one, using the
     * default component.
     */
    @NonNull
    public static ActivityRegistrationViaQr3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base bind call for this layout id to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityRegistrationViaQr3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistrationViaQr3Binding)bind(component, view, R.layout.activity_registration_via_qr3);
    }
}
