/*
 * Typed handle for activity_forgot_password with six final view fields assigned once in the
 * constructor: contact entries, the date-of-birth parts and the proceed button. It also provides
 * static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those call the
 * library with R.layout.activity_forgot_password and return the concrete subclass, typed as this
 * class.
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
 * Binding for activity_forgot_password: number, email, birth date fields and the proceed
 * button. The included toolbar binding is held only by the subclass.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FastPayEditText birthDate;

  @NonNull
  public final FastPayEditText birthMonth;

  @NonNull
  public final FastPayEditText birthYear;

  @NonNull
  public final FastPayEditText emailAddress;

  @NonNull
  public final FastPayEditText mobileNumber;

  @NonNull
  public final FastPayTextView proceed;

  /**
   * Parameters come in alphabetical order, starting with birthDate, while the layout slots start
   * with mobileNumber; the subclass does the reordering.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastPayEditText birthDate, FastPayEditText birthMonth,
      FastPayEditText birthYear, FastPayEditText emailAddress, FastPayEditText mobileNumber,
      FastPayTextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.birthMonth = birthMonth;
    this.birthYear = birthYear;
    this.emailAddress = emailAddress;
    this.mobileNumber = mobileNumber;
    this.proceed = proceed;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the tree is then attached nowhere, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_forgot_password tree.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
