/*
 * Exposes the Toolbar root and its languageType text view from R.layout.toolbar, and provides the
 * static ways to inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They delegate to the deprecated overloads, which call
 * into ViewDataBinding with R.layout.toolbar and return the result as this type.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for toolbar: the app bar itself (root) and the language selector at its end.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FastPayTextView languageType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar parameter is the layout's root view itself, taken from slot 0 of the concrete
   * binding, not a child of it.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastPayTextView languageType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageType = languageType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * Wraps a view inflated from R.layout.toolbar; the toolbar field is then that same view.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
