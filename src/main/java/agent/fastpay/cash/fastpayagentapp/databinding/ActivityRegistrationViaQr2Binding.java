/*
 * Exposes the six views of the activity_registration_via_qr2 layout, five FastPayEditText fields
 * and one FastPayTextView, as public final fields set once in the protected constructor. Static
 * inflate overloads create a new tree of that layout, those without a component argument supplying
 * the library's default component and delegating to the deprecated variants; bind attaches to a
 * tree inflated earlier from the same layout. Unlike the activity_regi3_2 and activity_regi4
 * bindings, it has no backBtn or backIcon field.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public abstract class ActivityRegistrationViaQr2Binding extends ViewDataBinding {
    // views
    public final FastPayEditText confirmPassword;
    public final FastPayEditText emailAddress;
    public final FastPayEditText fullName;
    public final FastPayEditText password;
    public final FastPayEditText phoneNumber;
    public final FastPayTextView proceed;

    /**
     * Parameters come in alphabetical field order, which the subclass must match when casting its
     * slots.
     */
    protected ActivityRegistrationViaQr2Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText confirmPassword
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText emailAddress
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText fullName
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText password
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText phoneNumber
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView proceed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.emailAddress = emailAddress;
        this.fullName = fullName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.proceed = proceed;
    }
    // inflate
    public static ActivityRegistrationViaQr2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; either way root supplies
        // layout parameters when not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationViaQr2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // Loads activity_registration_via_qr2 and returns the binding the library creates for it.
        return ViewDataBinding.<ActivityRegistrationViaQr2Binding>inflateInternal(inflater, R.layout.activity_registration_via_qr2, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegistrationViaQr2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationViaQr2Binding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Null parent and false produce a tree not attached to any view.
        return ViewDataBinding.<ActivityRegistrationViaQr2Binding>inflateInternal(inflater, R.layout.activity_registration_via_qr2, null, false, bindingComponent);
    }
    public static ActivityRegistrationViaQr2Binding bind(android.view.View view) {
        // Uses the library's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationViaQr2Binding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The cast assumes the view came from activity_registration_via_qr2.
        return (ActivityRegistrationViaQr2Binding)bind(bindingComponent, view, R.layout.activity_registration_via_qr2);
    }
}
