/*
 * Binds the activity_registration_via_qr1 root and wraps its ViewStub in a proxy linked back to
 * this binding. A rebind clears the dirty flag and, once the stub has been inflated into a layout
 * with its own binding, forwards execution to that child binding.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRegistrationViaQr1BindingImpl extends ActivityRegistrationViaQr1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stub_import, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationViaQr1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the stub at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationViaQr1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub is wrapped here because the base class stores a proxy, not the stub
        // itself.
        super(bindingComponent, root, 0
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow the super call, since stubImport is only assigned there; it links the proxy
        // to this binding before the stub can be inflated.
        this.stubImport.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so no child pass runs before then.
        if (stubImport.getBinding() != null) {
            executeBindingsOn(stubImport.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
