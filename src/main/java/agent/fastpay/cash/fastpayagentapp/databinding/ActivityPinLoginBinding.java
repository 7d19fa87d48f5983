/*
 * Exposes the PIN login screen's two input fields and its two text buttons as public final fields.
 * Static methods create the binding by inflating R.layout.activity_pin_login or by binding a view
 * inflated elsewhere. Every overload without a component argument uses DataBindingUtil's default
 * component and delegates to its deprecated counterpart.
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

/**
 * Binding for activity_pin_login: the PIN, its repetition and the two buttons.
 */
public abstract class ActivityPinLoginBinding extends ViewDataBinding {
  @NonNull
  public final FastPayTextView backBtn;

  @NonNull
  public final FastPayTextView enterBtn;

  @NonNull
  public final FastPayEditText etPin;

  @NonNull
  public final FastPayEditText etRePin;

  /**
   * Parameters arrive as backBtn, enterBtn, etPin, etRePin. Subclasses must cast their binding
   * slots in this order.
   */
  protected ActivityPinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayTextView backBtn, FastPayTextView enterBtn, FastPayEditText etPin,
      FastPayEditText etRePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.enterBtn = enterBtn;
    this.etPin = etPin;
    this.etRePin = etRePin;
  }

  @NonNull
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, then returns the binding for
    // the inflated view.
    return ViewDataBinding.<ActivityPinLoginBinding>inflateInternal(inflater, R.layout.activity_pin_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so layout parameters from a parent are not applied and the caller
    // adds the root itself.
    return ViewDataBinding.<ActivityPinLoginBinding>inflateInternal(inflater, R.layout.activity_pin_login, null, false, component);
  }

  public static ActivityPinLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pin_login, whose id is passed to the base
    // class.
    return (ActivityPinLoginBinding)bind(component, view, R.layout.activity_pin_login);
  }
}
