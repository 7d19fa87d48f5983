/*
 * Gives typed access to the fragment_faq layout through two fields, a FrameLayout and a
 * RecyclerView. The static inflate and bind factories all pass fragment_faq's resource id to
 * ViewDataBinding. The overloads without a component add DataBindingUtil's default component and
 * delegate to the deprecated ones. FragmentFaqBindingImpl is the concrete class that fills the
 * fields.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    /**
     * contentFrame is filled from bindings[0] in FragmentFaqBindingImpl, so it is the layout's
     * root view rather than a child.
     */
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields;
     * FragmentFaqBindingImpl passes 0.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout contentFrame
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot false lets a fragment inflate against its container for layout params and leave
     * adding the view to the fragment system.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_faq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation as above but with no parent, so the root view carries no layout params until
     * it is added.
     */
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_faq, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_faq; the fixed layout id decides which binding
     * class the library builds.
     */
    @NonNull
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (FragmentFaqBinding)bind(component, view, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_faq);
    }

}
