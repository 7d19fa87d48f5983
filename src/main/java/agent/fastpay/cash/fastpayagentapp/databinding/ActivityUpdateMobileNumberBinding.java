/*
 * Exposes the changeMobileNumber text view and the mobileNumber edit text of the
 * activity_update_mobile_number layout as public final fields, with static factories that inflate
 * that layout or wrap an existing root. The non-deprecated factories fill in the default component
 * from DataBindingUtil and delegate to the deprecated overloads. Those pass the layout id to the
 * ViewDataBinding helpers that build the concrete subclass.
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

public abstract class ActivityUpdateMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final FastPayTextView changeMobileNumber;

  @NonNull
  public final FastPayEditText mobileNumber;

  /**
   * Takes the text view before the edit text; the concrete subclass must keep that order when
   * filling these final fields.
   */
  protected ActivityUpdateMobileNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastPayTextView changeMobileNumber, FastPayEditText mobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMobileNumber = changeMobileNumber;
    this.mobileNumber = mobileNumber;
  }

  @NonNull
  public static ActivityUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout params, or is ignored when null.
    return ViewDataBinding.<ActivityUpdateMobileNumberBinding>inflateInternal(inflater, R.layout.activity_update_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMobileNumberBinding>inflateInternal(inflater, R.layout.activity_update_mobile_number, null, false, component);
  }

  public static ActivityUpdateMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMobileNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_update_mobile_number.
    return (ActivityUpdateMobileNumberBinding)bind(component, view, R.layout.activity_update_mobile_number);
  }
}
