/*
 * Holds the tryLater and updateNow views of play_version_update_layout and the static methods that
 * create this binding. The inflate overloads without a component, and bind(View), fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and return the result
 * as this type.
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

/**
 * Binding for play_version_update_layout: the two buttons of the update dialog.
 */
public abstract class PlayVersionUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FastPayTextView tryLater;

  @NonNull
  public final FastPayTextView updateNow;

  /**
   * Both views arrive from the concrete binding's slot array; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected PlayVersionUpdateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastPayTextView tryLater, FastPayTextView updateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryLater = tryLater;
    this.updateNow = updateNow;
  }

  @NonNull
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayVersionUpdateLayoutBinding>inflateInternal(inflater, R.layout.play_version_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayVersionUpdateLayoutBinding>inflateInternal(inflater, R.layout.play_version_update_layout, null, false, component);
  }

  /**
   * Expects a view inflated from play_version_update_layout; the binding reads tryLater and
   * updateNow from it.
   */
  public static PlayVersionUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayVersionUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayVersionUpdateLayoutBinding)bind(component, view, R.layout.play_version_update_layout);
  }
}
