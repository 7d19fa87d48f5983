/*
 * Typed handle for activity_login. It holds fourteen final fields set once by the constructor,
 * covering the phone number entry and the password, PIN and fingerprint sections, each with its
 * own controls. Static inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component versions. Those ask the library to
 * inflate R.layout.activity_login and return the concrete subclass. bind wraps a tree that was
 * inflated elsewhere and casts the library's result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for activity_login: the number field and the password, PIN and fingerprint
 * layouts that the login screen switches between.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FastPayTextView backBtn;

  @NonNull
  public final FastPayTextView cancelBtn;

  @NonNull
  public final FastPayTextView enterBtn;

  @NonNull
  public final FastPayEditText etPin;

  @NonNull
  public final ImageView fingerPrint;

  @NonNull
  public final LinearLayout fingerPrintLayout;

  @NonNull
  public final FastPayTextView loginBtn;

  @NonNull
  public final FastPayEditText password;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final FastPayEditText phoneNumber;

  @NonNull
  public final LinearLayout pinCodeLayout;

  @NonNull
  public final FastPayTextView signUpInitiatorLabel;

  @NonNull
  public final FastPayTextView tvFingerPrintText;

  @NonNull
  public final FastPayTextView tvForgotPass;

  /**
   * The fourteen view parameters follow alphabetical order, matching the field declarations. The
   * subclass maps layout slots onto this order, so adding a field means adding a parameter in the
   * same position and updating that mapping.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayTextView backBtn, FastPayTextView cancelBtn, FastPayTextView enterBtn,
      FastPayEditText etPin, ImageView fingerPrint, LinearLayout fingerPrintLayout,
      FastPayTextView loginBtn, FastPayEditText password, LinearLayout passwordLayout,
      FastPayEditText phoneNumber, LinearLayout pinCodeLayout, FastPayTextView signUpInitiatorLabel,
      FastPayTextView tvFingerPrintText, FastPayTextView tvForgotPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.enterBtn = enterBtn;
    this.etPin = etPin;
    this.fingerPrint = fingerPrint;
    this.fingerPrintLayout = fingerPrintLayout;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNumber = phoneNumber;
    this.pinCodeLayout = pinCodeLayout;
    this.signUpInitiatorLabel = signUpInitiatorLabel;
    this.tvFingerPrintText = tvFingerPrintText;
    this.tvForgotPass = tvForgotPass;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_login tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
