/*
 * Typed holder for the starting screen's three views: a language area kept as plain View, and two
 * text views for login and QR scanning. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_auth_starter, filling in
 * DataBindingUtil's default component when it is absent. The bind overloads wrap a view already
 * inflated from that layout.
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

public abstract class ActivityAuthStarterBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so layout-specific methods need a cast by the caller.
   */
  @NonNull
  public final View languageLayout;

  @NonNull
  public final FastPayTextView login;

  @NonNull
  public final FastPayTextView scanQR;

  /**
   * The subclass must pass slots 1, 2 and 3 in this order. login and scanQR share a type, so
   * swapping them would compile and silently exchange the two fields.
   */
  protected ActivityAuthStarterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View languageLayout, FastPayTextView login, FastPayTextView scanQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageLayout = languageLayout;
    this.login = login;
    this.scanQR = scanQR;
  }

  /**
   * Uses the default component; whether the view joins root depends on attachToRoot.
   */
  @NonNull
  public static ActivityAuthStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth_starter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAuthStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthStarterBinding>inflateInternal(inflater, R.layout.activity_auth_starter, root, attachToRoot, component);
  }

  /**
   * Parentless form: it ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAuthStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth_starter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAuthStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthStarterBinding>inflateInternal(inflater, R.layout.activity_auth_starter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAuthStarterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAuthStarterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind builds; the cast narrows its
    // ViewDataBinding result.
    return (ActivityAuthStarterBinding)bind(component, view, R.layout.activity_auth_starter);
  }
}
