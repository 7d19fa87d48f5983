/*
 * Exposes a single ViewStubProxy for the activity_registration_via_qr1 layout, whose stub content
 * is inflated only when requested, together with static factories. The component-free factory
 * overloads pass the library's default component to the deprecated ones, which inflate or bind
 * activity_registration_via_qr1 through the library.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;

public abstract class ActivityRegistrationViaQr1Binding extends ViewDataBinding {
    // views
    public final ViewStubProxy stubImport;

    protected ActivityRegistrationViaQr1Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.databinding.ViewStubProxy stubImport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given; the subclass links it to the containing binding after this call
        // returns.
        this.stubImport = stubImport;
    }
    // inflate
    public static ActivityRegistrationViaQr1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationViaQr1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // With attachToRoot false the parent only lends layout parameters.
        return ViewDataBinding.<ActivityRegistrationViaQr1Binding>inflateInternal(inflater, R.layout.activity_registration_via_qr1, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegistrationViaQr1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationViaQr1Binding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Null parent and false leave the new tree detached.
        return ViewDataBinding.<ActivityRegistrationViaQr1Binding>inflateInternal(inflater, R.layout.activity_registration_via_qr1, null, false, bindingComponent);
    }
    public static ActivityRegistrationViaQr1Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationViaQr1Binding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The cast assumes the view was inflated from activity_registration_via_qr1.
        return (ActivityRegistrationViaQr1Binding)bind(bindingComponent, view, R.layout.activity_registration_via_qr1);
    }
}
