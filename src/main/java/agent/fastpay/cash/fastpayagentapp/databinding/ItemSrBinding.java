/*
 * Exposes the single text view of the item_sr layout as a final field, set once when the binding
 * is built. A caller gets an instance by inflating item_sr or by binding a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the matching overload that takes one. That overload passes the item_sr layout id
 * to the ViewDataBinding base.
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
import android.widget.TextView;

public abstract class ItemSrBinding extends ViewDataBinding {

  @NonNull
  public final TextView srMobileNo;

  /**
   * The base constructor runs first; then the text view the subclass found in the tree is stored.
   */
  protected ItemSrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView srMobileNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srMobileNo = srMobileNo;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only provides layout
   * params.
   */
  @NonNull
  public static ItemSrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static ItemSrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument fixes the return type of the base inflation for item_sr.
    return ViewDataBinding.<ItemSrBinding>inflateInternal(inflater, R.layout.item_sr, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the result has no parent layout params until it is attached.
   */
  @NonNull
  public static ItemSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static ItemSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSrBinding>inflateInternal(inflater, R.layout.item_sr, null, false, bindingComponent);
  }

  /**
   * Use this for an item_sr view inflated elsewhere, such as a recycled list row.
   */
  @NonNull
  public static ItemSrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static ItemSrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base lookup is keyed by the item_sr id, and its result is cast to this type.
    return (ItemSrBinding)bind(bindingComponent, view, R.layout.item_sr);
  }
}
