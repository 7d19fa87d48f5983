/*
 * Gives typed access to the fragment_faq_ques layout, whose one id'd view is a RecyclerView. All
 * inflate and bind factories pass fragment_faq_ques's resource id to ViewDataBinding. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated variants. FragmentFaqQuesBindingImpl supplies the field from slot 1 of its mapped
 * array.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentFaqQuesBinding extends ViewDataBinding {

    /**
     * The only view exposed. The LinearLayout root is held privately in
     * FragmentFaqQuesBindingImpl, not here.
     */
    public final RecyclerView recyclerView;

    /**
     * Takes the RecyclerView already cast by the subclass, along with the observed-field count,
     * which the subclass passes as 0.
     */
    protected FragmentFaqQuesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false, root only provides layout params and the caller attaches the view.
     */
    @NonNull
    public static FragmentFaqQuesBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqQuesBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<FragmentFaqQuesBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_faq_ques, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; layout params are applied only once the view is added to a
     * container.
     */
    @NonNull
    public static FragmentFaqQuesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqQuesBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<FragmentFaqQuesBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_faq_ques, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_faq_ques, with the layout id fixed so the
     * library builds the matching class.
     */
    @NonNull
    public static FragmentFaqQuesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqQuesBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (FragmentFaqQuesBinding)bind(component, view, agent.fastpay.cash.fastpayagentapp.R.layout.fragment_faq_ques);
    }

}
