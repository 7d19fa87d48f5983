/*
 * Holds typed references to four views of the item_faq layout and offers static ways to get them:
 * inflate a new row, or wrap a root view that is already inflated. The overloads without a
 * component pass the default DataBindingComponent to the overloads that take one. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.item_faq. The concrete subclass finds
 * the views by id and fills the fields through the protected constructor.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding for R.layout.item_faq: one FAQ topic row.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
    /**
     * bottomArea is typed only as View, so callers get no widget-specific methods on it; each
     * field is final and set once in the constructor.
     */
    @NonNull
    public final View bottomArea;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final FastPayTextView tvQuestion;
    @NonNull
    public final FastPayTextView tvTitle;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 0 because it observes nothing.
     */
    protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomArea
        , ImageView ivType
        , FastPayTextView tvQuestion
        , FastPayTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArea = bottomArea;
        this.ivType = ivType;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the layout's root have nothing to resolve
        // against until the row is added to a container.
        return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
    }
    /**
     * view must be the root of an inflated item_faq layout; a binding already stored on that view
     * is returned instead of a new one.
     */
    public static ItemFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
    }
}
