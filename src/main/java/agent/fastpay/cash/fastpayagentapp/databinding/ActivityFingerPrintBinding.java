/*
 * Typed handle for activity_finger_print that exposes the sensor image and status text as final
 * fields set once in the constructor. Inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The overloads with a component call the library's
 * inflateInternal with R.layout.activity_finger_print, and bind does the same for a tree that
 * already exists.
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
import android.widget.ImageView;

/**
 * Binding for activity_finger_print: the sensor icon and its status text. The included
 * toolbar binding is held only by the subclass.
 */
public abstract class ActivityFingerPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerPrint;

  @NonNull
  public final FastPayTextView tvFingerPrintText;

  /**
   * The subclass supplies both views already cast; the parameters follow alphabetical order, not
   * layout order.
   */
  protected ActivityFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fingerPrint, FastPayTextView tvFingerPrintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerPrint = fingerPrint;
    this.tvFingerPrintText = tvFingerPrintText;
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFingerPrintBinding>inflateInternal(inflater, R.layout.activity_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityFingerPrintBinding>inflateInternal(inflater, R.layout.activity_finger_print, null, false, component);
  }

  public static ActivityFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_finger_print tree.
    return (ActivityFingerPrintBinding)bind(component, view, R.layout.activity_finger_print);
  }
}
