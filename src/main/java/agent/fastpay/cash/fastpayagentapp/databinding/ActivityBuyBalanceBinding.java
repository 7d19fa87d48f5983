/*
 * Typed holder for the views of the activity_buy_balance layout: a refresh icon, a LinearLayout
 * named progressBar and a RecyclerView, each a final field the subclass sets once. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, substituting
 * DataBindingUtil's default component when the caller gives none. The bind overloads wrap an
 * existing view of that layout.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ActivityBuyBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefreshBuy;

  /**
   * This is a LinearLayout, not a ProgressBar widget, so only generic View and layout calls apply
   * to it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three parameter types differ, so a subclass that casts the wrong bindings slot into one of
   * them fails with a ClassCastException instead of silently misassigning the field.
   */
  protected ActivityBuyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefreshBuy, LinearLayout progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefreshBuy = ivRefreshBuy;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Fills in the default component and defers to the deprecated overload.
   */
  @NonNull
  public static ActivityBuyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buy_balance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBalanceBinding>inflateInternal(inflater, R.layout.activity_buy_balance, root, attachToRoot, component);
  }

  /**
   * Parentless form, equal to passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityBuyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buy_balance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBalanceBinding>inflateInternal(inflater, R.layout.activity_buy_balance, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that was already inflated from activity_buy_balance.
   */
  public static ActivityBuyBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBuyBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the layout id decides which binding class is built.
    return (ActivityBuyBalanceBinding)bind(component, view, R.layout.activity_buy_balance);
  }
}
