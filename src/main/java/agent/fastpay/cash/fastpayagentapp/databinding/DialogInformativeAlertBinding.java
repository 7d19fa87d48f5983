/*
 * Gives typed access to the dialog_informative_alert layout. Its eleven id'd views are exposed as
 * final fields, and static inflate and bind factories all pass that layout's resource id into
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one. The library builds the concrete
 * DialogInformativeAlertBindingImpl, and callers then read views straight from the fields.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DialogInformativeAlertBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned. In
     * DialogInformativeAlertBindingImpl these come from slots 1 to 11 of the mapped bindings
     * array.
     */
    public final ImageView alertClose;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertMessage;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertTitle;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn1;
    public final agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn2;
    public final ImageView checkTermNdCondition;
    public final CardView infoDialog;
    public final ImageView infoImage;
    public final TextView itemTermsAndCondition;
    public final LinearLayout layoutTermNdCondition;
    public final RecyclerView recyclerDialogItem;

    /**
     * Views arrive already cast, in field order rather than slot order; for example, alertClose
     * comes from bindings[2] while infoDialog comes from bindings[1]. _localFieldCount tells
     * ViewDataBinding how many observed fields to track, and the subclass passes 0.
     */
    protected DialogInformativeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView alertClose
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertMessage
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView alertTitle
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn1
            , agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView btn2
            , ImageView checkTermNdCondition
            , CardView infoDialog
            , ImageView infoImage
            , TextView itemTermsAndCondition
            , LinearLayout layoutTermNdCondition
            , RecyclerView recyclerDialogItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertClose = alertClose;
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.checkTermNdCondition = checkTermNdCondition;
        this.infoDialog = infoDialog;
        this.infoImage = infoImage;
        this.itemTermsAndCondition = itemTermsAndCondition;
        this.layoutTermNdCondition = layoutTermNdCondition;
        this.recyclerDialogItem = recyclerDialogItem;
    }

    /**
     * Inflates under root. With attachToRoot false, the view takes root's layout params but is not
     * added, and the caller attaches it later.
     */
    @NonNull
    public static DialogInformativeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates by resource id and returns the binding the library builds for that
     * layout, typed as this class; component may be null.
     */
    @NonNull
    @Deprecated
    public static DialogInformativeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<DialogInformativeAlertBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.dialog_informative_alert, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container until
     * something adds it.
     */
    @NonNull
    public static DialogInformativeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInformativeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return android.databinding.ViewDataBinding.<DialogInformativeAlertBinding>inflateInternal(inflater, agent.fastpay.cash.fastpayagentapp.R.layout.dialog_informative_alert, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The library picks the binding class by the
     * layout id given here, so the view must come from dialog_informative_alert.
     */
    @NonNull
    public static DialogInformativeAlertBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInformativeAlertBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (DialogInformativeAlertBinding)bind(component, view, agent.fastpay.cash.fastpayagentapp.R.layout.dialog_informative_alert);
    }

}
