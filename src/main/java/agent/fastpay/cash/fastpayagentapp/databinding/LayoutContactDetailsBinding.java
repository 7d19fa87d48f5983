/*
 * Holds typed references to four custom text views in layout_contact_details, each set once in the
 * constructor and final afterwards. A caller gets an instance by inflating the layout or by
 * binding a view inflated from it. Each overload without a component argument uses
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * gives the layout id to the ViewDataBinding base, which builds the concrete binding.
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

public abstract class LayoutContactDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FastPayTextView tvEmailAdd1;

  @NonNull
  public final FastPayTextView tvEmailAdd2;

  @NonNull
  public final FastPayTextView tvPhone1;

  @NonNull
  public final FastPayTextView tvWebAdd;

  /**
   * Parameters come in alphabetical field order, tvEmailAdd1, tvEmailAdd2, tvPhone1, tvWebAdd. The
   * subclass must pass views in exactly this order.
   */
  protected LayoutContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayTextView tvEmailAdd1, FastPayTextView tvEmailAdd2, FastPayTextView tvPhone1,
      FastPayTextView tvWebAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmailAdd1 = tvEmailAdd1;
    this.tvEmailAdd2 = tvEmailAdd2;
    this.tvPhone1 = tvPhone1;
    this.tvWebAdd = tvWebAdd;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root for layout
   * params.
   */
  @NonNull
  public static LayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The type argument fixes the return type. The base inflates layout_contact_details.
    return ViewDataBinding.<LayoutContactDetailsBinding>inflateInternal(inflater, R.layout.layout_contact_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload, with root null and attachToRoot false.
    return ViewDataBinding.<LayoutContactDetailsBinding>inflateInternal(inflater, R.layout.layout_contact_details, null, false, bindingComponent);
  }

  /**
   * Wraps an existing layout_contact_details view instead of inflating a new one.
   */
  @NonNull
  public static LayoutContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutContactDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base looking up the binding by this layout id.
    return (LayoutContactDetailsBinding)bind(bindingComponent, view, R.layout.layout_contact_details);
  }
}
