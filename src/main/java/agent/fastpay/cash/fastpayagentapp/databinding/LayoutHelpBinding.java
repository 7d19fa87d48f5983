/*
 * Holds typed references to four custom text views in layout_help, each assigned once in the
 * constructor and final afterwards. A caller gets an instance by inflating layout_help or by
 * binding a view already inflated from it. Each overload without a component argument uses
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * passes the layout id to the ViewDataBinding base.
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

public abstract class LayoutHelpBinding extends ViewDataBinding {

  @NonNull
  public final FastPayTextView tvEmailAdd1;

  @NonNull
  public final FastPayTextView tvEmailAdd2;

  @NonNull
  public final FastPayTextView tvPhone1;

  @NonNull
  public final FastPayTextView tvWebAdd;

  /**
   * Parameters are in alphabetical field order; the subclass must supply views in exactly this
   * order.
   */
  protected LayoutHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayTextView tvEmailAdd1, FastPayTextView tvEmailAdd2, FastPayTextView tvPhone1,
      FastPayTextView tvWebAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmailAdd1 = tvEmailAdd1;
    this.tvEmailAdd2 = tvEmailAdd2;
    this.tvPhone1 = tvPhone1;
    this.tvWebAdd = tvWebAdd;
  }

  /**
   * attachToRoot chooses whether the inflated layout is added to root or root only lends layout
   * params.
   */
  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument fixes the return type of the base inflation for layout_help.
    return ViewDataBinding.<LayoutHelpBinding>inflateInternal(inflater, R.layout.layout_help, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload, with root null and attachToRoot false.
    return ViewDataBinding.<LayoutHelpBinding>inflateInternal(inflater, R.layout.layout_help, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_help rather than creating one.
   */
  @NonNull
  public static LayoutHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutHelpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the base looking up the binding by the layout_help id.
    return (LayoutHelpBinding)bind(bindingComponent, view, R.layout.layout_help);
  }
}
