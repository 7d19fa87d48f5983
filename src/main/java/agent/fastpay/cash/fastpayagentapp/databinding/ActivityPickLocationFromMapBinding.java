/*
 * Exposes the location-picker screen's two text views, the address line and the confirm control,
 * as public final fields. Static methods create the binding by inflating
 * R.layout.activity_pick_location_from_map or by binding an existing view. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * forms, which pass the layout id to the base class.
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

/**
 * Binding for R.layout.activity_pick_location_from_map: the address under the map centre and the confirm button (the map is a fragment).
 */
public abstract class ActivityPickLocationFromMapBinding extends ViewDataBinding {
    @NonNull
    public final FastPayTextView address;
    @NonNull
    public final FastPayTextView confirm;

    /**
     * Subclasses pass address first, then confirm. The observed-field count goes to the base
     * class.
     */
    protected ActivityPickLocationFromMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastPayTextView address
        , FastPayTextView confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.confirm = confirm;
    }
    @NonNull
    public static ActivityPickLocationFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPickLocationFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // for the result.
        return ViewDataBinding.<ActivityPickLocationFromMapBinding>inflateInternal(inflater, R.layout.activity_pick_location_from_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPickLocationFromMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPickLocationFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ActivityPickLocationFromMapBinding>inflateInternal(inflater, R.layout.activity_pick_location_from_map, null, false, component);
    }
    public static ActivityPickLocationFromMapBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPickLocationFromMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ActivityPickLocationFromMapBinding)bind(component, view, R.layout.activity_pick_location_from_map);
    }
}
