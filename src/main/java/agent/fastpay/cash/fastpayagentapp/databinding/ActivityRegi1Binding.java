/*
 * Exposes the four views of the activity_regi1 layout as public final fields: a LinearLayout, an
 * ImageView, a Button and a FastPayEditText. It also supplies the static ways to get such a
 * binding. Inflation goes through ViewDataBinding.inflateInternal with R.layout.activity_regi1,
 * and lookup on an existing view goes through the base bind with the same id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * hands the views in through the protected constructor.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ActivityRegi1Binding extends ViewDataBinding {
    public final LinearLayout backBtn;
    public final ImageView backIcon;
    public final Button nextBtn;
    public final FastPayEditText phoneNumber;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class watches no observable fields
     * for this layout.
     */
    protected ActivityRegi1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backBtn, ImageView backIcon, Button nextBtn, FastPayEditText phoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backIcon = backIcon;
        this.nextBtn = nextBtn;
        this.phoneNumber = phoneNumber;
    }

    public static ActivityRegi1Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload and the deprecated one produce the same
        // kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static ActivityRegi1Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRegi1Binding>inflateInternal(inflater, R.layout.activity_regi1, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false; the caller is responsible for placing
     * the root view.
     */
    public static ActivityRegi1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static ActivityRegi1Binding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityRegi1Binding>inflateInternal(inflater, R.layout.activity_regi1, null, false, component);
    }

    /**
     * The cast in the deprecated overload assumes the view was inflated from activity_regi1.
     */
    public static ActivityRegi1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityRegi1Binding bind(View view,
            Object component) {
        return (ActivityRegi1Binding)bind(component, view, R.layout.activity_regi1);
    }
}
