/*
 * Exposes the five views of the activity_regi3_2 layout as public final fields assigned once in
 * the protected constructor, and offers static factories to obtain an instance. The overloads
 * without a component supply the library's default one and delegate to the deprecated variants,
 * which inflate activity_regi3_2 through the library; bind instead attaches to a view tree already
 * inflated from that layout.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ActivityRegi32Binding extends ViewDataBinding {
    // views
    public final LinearLayout backBtn;
    public final ImageView backIcon;
    public final FastPayEditText confirmPassword;
    public final FastPayEditText password;
    public final FastPayTextView proceed;

    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks;
     * ActivityRegi32BindingImpl passes 0.
     */
    protected ActivityRegi32Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout backBtn
        , android.widget.ImageView backIcon
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText confirmPassword
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText password
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView proceed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.confirmPassword = confirmPassword;
        this.password = password;
        this.proceed = proceed;
    }
    // inflate
    public static ActivityRegi32Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the new tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegi32Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // The type argument fixes the generic result type.
        return ViewDataBinding.<ActivityRegi32Binding>inflateInternal(inflater, R.layout.activity_regi3_2, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegi32Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegi32Binding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // A null parent and false give a tree that belongs to no parent.
        return ViewDataBinding.<ActivityRegi32Binding>inflateInternal(inflater, R.layout.activity_regi3_2, null, false, bindingComponent);
    }
    public static ActivityRegi32Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegi32Binding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The cast assumes the view came from activity_regi3_2, whose layout id the library uses
        // to pick the implementation.
        return (ActivityRegi32Binding)bind(bindingComponent, view, R.layout.activity_regi3_2);
    }
}
