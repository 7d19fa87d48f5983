/*
 * Exposes the activity_withdraw_qrscan layout through a single ViewStubProxy field, so the stubbed
 * content can be inflated later while the outer binding already exists. Static factories either
 * inflate the layout, with or without a parent, or wrap an existing root. All of them are routed
 * through the deprecated overloads keyed by R.layout.activity_withdraw_qrscan.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWithdrawQrscanBinding extends ViewDataBinding {
  /**
   * Wraps the layout's ViewStub; the stub's view and nested binding are available only after it
   * has been inflated through this proxy.
   */
  @NonNull
  public final ViewStubProxy stubImport;

  protected ActivityWithdrawQrscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubImport = stubImport;
  }

  @NonNull
  public static ActivityWithdrawQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawQrscanBinding>inflateInternal(inflater, R.layout.activity_withdraw_qrscan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning the detached root.
    return ViewDataBinding.<ActivityWithdrawQrscanBinding>inflateInternal(inflater, R.layout.activity_withdraw_qrscan, null, false, component);
  }

  public static ActivityWithdrawQrscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawQrscanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_withdraw_qrscan for the cast to hold.
    return (ActivityWithdrawQrscanBinding)bind(component, view, R.layout.activity_withdraw_qrscan);
  }
}
