/*
 * Typed handle for activity_login_option that exposes the fingerprint image and the PIN container
 * as final fields set once by the constructor. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the versions that call the library with
 * R.layout.activity_login_option. bind wraps an already inflated tree of that layout and casts the
 * result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for activity_login_option: the PIN and fingerprint choices. The included toolbar
 * binding is held only by the subclass.
 */
public abstract class ActivityLoginOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final LinearLayout llPin;

  /**
   * The subclass supplies both views already cast, in alphabetical parameter order.
   */
  protected ActivityLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFingerPrint, LinearLayout llPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFingerPrint = ivFingerPrint;
    this.llPin = llPin;
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOptionBinding>inflateInternal(inflater, R.layout.activity_login_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityLoginOptionBinding>inflateInternal(inflater, R.layout.activity_login_option, null, false, component);
  }

  public static ActivityLoginOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_login_option tree.
    return (ActivityLoginOptionBinding)bind(component, view, R.layout.activity_login_option);
  }
}
