/*
 * Typed holder for the account-type screen's views. It exposes four choice rows with their check
 * and info icons, plus navigation and label views, as final fields set once by the constructor.
 * The static inflate overloads all funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_account_type, filling in DataBindingUtil's default component when none is
 * given. The bind overloads attach to a view that is already inflated, and the concrete subclass
 * supplies the constructor arguments from its view map.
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
import android.widget.LinearLayout;

public abstract class ActivityAccountTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agentType;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView checkAgent;

  @NonNull
  public final ImageView checkMerchant;

  @NonNull
  public final ImageView checkReseller;

  @NonNull
  public final ImageView checkSales;

  @NonNull
  public final ImageView infoAgent;

  @NonNull
  public final ImageView infoMerchant;

  @NonNull
  public final ImageView infoReseller;

  @NonNull
  public final ImageView infoSales;

  /**
   * Typed as plain View, so callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View languageLayout;

  @NonNull
  public final LinearLayout merchantType;

  @NonNull
  public final FastPayTextView next;

  @NonNull
  public final LinearLayout resellerType;

  @NonNull
  public final LinearLayout salesRepType;

  @NonNull
  public final FastPayTextView startBusinessWithUsLabel;

  /**
   * Takes every view in alphabetical field order, and subclasses must pass them in exactly this
   * order. Many parameters share the ImageView or LinearLayout type, so a swap would still compile
   * but point fields at the wrong views.
   */
  protected ActivityAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentType, LinearLayout backBtn, ImageView backIcon, ImageView checkAgent,
      ImageView checkMerchant, ImageView checkReseller, ImageView checkSales, ImageView infoAgent,
      ImageView infoMerchant, ImageView infoReseller, ImageView infoSales, View languageLayout,
      LinearLayout merchantType, FastPayTextView next, LinearLayout resellerType,
      LinearLayout salesRepType, FastPayTextView startBusinessWithUsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentType = agentType;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.checkAgent = checkAgent;
    this.checkMerchant = checkMerchant;
    this.checkReseller = checkReseller;
    this.checkSales = checkSales;
    this.infoAgent = infoAgent;
    this.infoMerchant = infoMerchant;
    this.infoReseller = infoReseller;
    this.infoSales = infoSales;
    this.languageLayout = languageLayout;
    this.merchantType = merchantType;
    this.next = next;
    this.resellerType = resellerType;
    this.salesRepType = salesRepType;
    this.startBusinessWithUsLabel = startBusinessWithUsLabel;
  }

  /**
   * Inflates with the default component; with attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields this same layout.
    return ViewDataBinding.<ActivityAccountTypeBinding>inflateInternal(inflater, R.layout.activity_account_type, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: it ends up passing a null root and false, so the result gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static ActivityAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountTypeBinding>inflateInternal(inflater, R.layout.activity_account_type, null, false, component);
  }

  /**
   * Resolves the binding for an existing view using the default component; the view is expected to
   * be the root of activity_account_type.
   */
  public static ActivityAccountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects
    // which concrete class is created.
    return (ActivityAccountTypeBinding)bind(component, view, R.layout.activity_account_type);
  }
}
