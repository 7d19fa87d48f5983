/*
 * Exposes the four views of the activity_regi4 layout as public final fields and gives static
 * factories that inflate or bind that layout. The component-free overloads pass the library's
 * default component to the deprecated variants, which call the library with
 * R.layout.activity_regi4; the result is typed as this class.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ActivityRegi4Binding extends ViewDataBinding {
    // views
    public final LinearLayout backBtn;
    public final ImageView backIcon;
    /**
     * A plain platform Button, unlike the custom text view type used for the label.
     */
    public final Button nextBtn;
    public final FastPayTextView shopLocationLabel;

    /**
     * Parameters arrive in field order and are stored unchanged; the base class receives the root
     * and observed-field count.
     */
    protected ActivityRegi4Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout backBtn
        , android.widget.ImageView backIcon
        , android.widget.Button nextBtn
        , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView shopLocationLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.nextBtn = nextBtn;
        this.shopLocationLabel = shopLocationLabel;
    }
    // inflate
    public static ActivityRegi4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegi4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // The parent is used for layout parameters and, only when attachToRoot is true, as the new
        // tree's parent.
        return ViewDataBinding.<ActivityRegi4Binding>inflateInternal(inflater, R.layout.activity_regi4, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegi4Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegi4Binding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Returns a detached tree.
        return ViewDataBinding.<ActivityRegi4Binding>inflateInternal(inflater, R.layout.activity_regi4, null, false, bindingComponent);
    }
    public static ActivityRegi4Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegi4Binding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The cast assumes the view tree was inflated from activity_regi4.
        return (ActivityRegi4Binding)bind(bindingComponent, view, R.layout.activity_regi4);
    }
}
