/*
 * Gives typed access to the eight child views of the item_req_money_history layout: seven custom
 * text views and one image view. A caller gets an instance in one of two ways: it inflates the
 * layout through an inflate overload, or it wraps a view that was already inflated through bind.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its twin that takes one. That twin hands the layout id to the ViewDataBinding base.
 * The view fields are final and set once in the constructor, so they point at the same views for
 * the life of the binding.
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

public abstract class ItemReqMoneyHistoryBinding extends ViewDataBinding {

  @NonNull
  public final FastPayTextView amount;

  @NonNull
  public final FastPayTextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FastPayTextView mobileNo;

  @NonNull
  public final FastPayTextView name;

  @NonNull
  public final FastPayTextView taskStatus;

  @NonNull
  public final FastPayTextView taskTransfer;

  @NonNull
  public final FastPayTextView type;

  /**
   * Subclasses pass in views they have already found in the inflated tree, in this parameter
   * order. The base constructor runs first, so the root and component are in place before the
   * fields are assigned.
   */
  protected ItemReqMoneyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayTextView amount, FastPayTextView date, ImageView imageView, FastPayTextView mobileNo,
      FastPayTextView name, FastPayTextView taskStatus, FastPayTextView taskTransfer,
      FastPayTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.imageView = imageView;
    this.mobileNo = mobileNo;
    this.name = name;
    this.taskStatus = taskStatus;
    this.taskTransfer = taskTransfer;
    this.type = type;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout params and the returned root view stays detached.
   */
  @NonNull
  public static ItemReqMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static ItemReqMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The type argument fixes the return type. The base inflates item_req_money_history and
    // returns the binding created for it.
    return ViewDataBinding.<ItemReqMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_req_money_history, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemReqMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static ItemReqMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReqMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_req_money_history, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_req_money_history, such as a reused list row, instead
   * of inflating a new one.
   */
  @NonNull
  public static ItemReqMoneyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static ItemReqMoneyHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (ItemReqMoneyHistoryBinding)bind(bindingComponent, view, R.layout.item_req_money_history);
  }
}
