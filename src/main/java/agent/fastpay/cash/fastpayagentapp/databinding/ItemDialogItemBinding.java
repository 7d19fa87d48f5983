/*
 * Gives code typed access to one row of the item_dialog_item layout: the row's LinearLayout and
 * its FastPayTextView. Overloads without a component pass the default component to their
 * component-taking forms. Those forms give the item_dialog_item layout id to ViewDataBinding's
 * inflate and bind helpers. The implementation fills both final fields once in its constructor,
 * taking the LinearLayout straight from the root slot.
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
import android.widget.LinearLayout;

/**
 * Binding for item_dialog_item: one row of the informative dialog list.
 */
public abstract class ItemDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoDialogItemParent;

  @NonNull
  public final FastPayTextView infoItem;

  /**
   * _localFieldCount is zero from the implementation, as the layout observes no fields.
   */
  protected ItemDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoDialogItemParent, FastPayTextView infoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDialogItemParent = infoDialogItemParent;
    this.infoItem = infoItem;
  }

  @NonNull
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the row; attachToRoot chooses whether the row is
    // also added to it.
    return ViewDataBinding.<ItemDialogItemBinding>inflateInternal(inflater, R.layout.item_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row with no parent, so no layout params from a list are applied.
    return ViewDataBinding.<ItemDialogItemBinding>inflateInternal(inflater, R.layout.item_dialog_item, null, false, component);
  }

  public static ItemDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogItemBinding)bind(component, view, R.layout.item_dialog_item);
  }
}
