/*
 * Typed holder for a screen built from a title text and a RecyclerView list, kept in two final
 * fields that the subclass fills at construction. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_auth_recyclerview, substituting
 * DataBindingUtil's default component when the caller supplies none. The bind overloads wrap a
 * view already inflated from that layout.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityAuthRecyclerviewBinding extends ViewDataBinding {
  /**
   * Nothing here gives it an adapter or layout manager, and a RecyclerView shows no rows until
   * both are set.
   */
  @NonNull
  public final RecyclerView showList;

  @NonNull
  public final FastPayTextView topTitle;

  /**
   * Parameter order is showList then topTitle, so the subclass passes slot 3 before slot 2 to
   * match.
   */
  protected ActivityAuthRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView showList, FastPayTextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showList = showList;
    this.topTitle = topTitle;
  }

  /**
   * Fills in the default component and defers to the deprecated overload, which does the
   * inflation.
   */
  @NonNull
  public static ActivityAuthRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth_recyclerview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAuthRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_auth_recyclerview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, equivalent to a null root and attachToRoot false in the
   * three-argument form.
   */
  @NonNull
  public static ActivityAuthRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth_recyclerview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAuthRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_auth_recyclerview, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_auth_recyclerview, using the default
   * component.
   */
  public static ActivityAuthRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAuthRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; it holds because the layout id picks this
    // layout's binding class.
    return (ActivityAuthRecyclerviewBinding)bind(component, view, R.layout.activity_auth_recyclerview);
  }
}
