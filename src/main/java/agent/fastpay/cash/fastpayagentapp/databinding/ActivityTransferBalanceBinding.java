/*
 * Exposes the four interactive views of the activity_transfer_balance layout as public final
 * fields and offers static factories that either inflate that layout or wrap an already inflated
 * root. Every factory ends in ViewDataBinding.inflateInternal or the protected bind, both keyed by
 * R.layout.activity_transfer_balance. A concrete subclass supplies the actual view references
 * through the protected constructor.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ActivityTransferBalanceBinding extends ViewDataBinding {
  @NonNull
  public final FastPayEditText amount;

  @NonNull
  public final FastPayEditText mobileNumber;

  @NonNull
  public final ImageView pickContactNumber;

  @NonNull
  public final FastPayTextView send;

  /**
   * Subclasses must pass the views in this parameter order; amount and mobileNumber share a type,
   * so swapping them still compiles but binds the wrong views.
   */
  protected ActivityTransferBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayEditText amount, FastPayEditText mobileNumber, ImageView pickContactNumber,
      FastPayTextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.mobileNumber = mobileNumber;
    this.pickContactNumber = pickContactNumber;
    this.send = send;
  }

  @NonNull
  public static ActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers without a custom
    // component need not pass one, and defers to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBalanceBinding>inflateInternal(inflater, R.layout.activity_transfer_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and no layout
    // params from a parent are applied to it.
    return ViewDataBinding.<ActivityTransferBalanceBinding>inflateInternal(inflater, R.layout.activity_transfer_balance, null, false, component);
  }

  public static ActivityTransferBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_transfer_balance; the cast relies on the
    // library returning this layout's binding type for it.
    return (ActivityTransferBalanceBinding)bind(component, view, R.layout.activity_transfer_balance);
  }
}
