/*
 * Gives typed access to the single named view, bottomArea, of the item_faq_questions layout. It
 * creates the binding either by inflating that layout or by binding to a root view that already
 * exists. The overloads without a component use the default DataBindingComponent. Both inflate
 * forms end in ViewDataBinding.inflateInternal, and both bind forms end in ViewDataBinding's bind
 * with R.layout.item_faq_questions.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for R.layout.item_faq_questions: one FAQ question row.
 */
public abstract class ItemFaqQuestionsBinding extends ViewDataBinding {
    /**
     * Typed only as View; it is set once by the constructor from the view the subclass finds by
     * id.
     */
    @NonNull
    public final View bottomArea;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class tracks no observed fields.
     */
    protected ItemFaqQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArea = bottomArea;
    }
    @NonNull
    public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFaqQuestionsBinding>inflateInternal(inflater, R.layout.item_faq_questions, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the row
        // is placed in a container.
        return ViewDataBinding.<ItemFaqQuestionsBinding>inflateInternal(inflater, R.layout.item_faq_questions, null, false, component);
    }
    /**
     * The view has to be the root of an item_faq_questions layout; if it already carries a
     * binding, that binding is returned.
     */
    public static ItemFaqQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFaqQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFaqQuestionsBinding)bind(component, view, R.layout.item_faq_questions);
    }
}
