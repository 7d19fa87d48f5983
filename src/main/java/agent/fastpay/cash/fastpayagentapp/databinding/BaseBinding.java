/*
 * Collects the views of base_layout as public final fields for an activity to wire up: a drawer
 * and navigation view, LinearLayout menu entries, icon-font views, language radio buttons and
 * several text and image views. Static factories inflate base_layout or bind an existing root
 * through the ViewDataBinding helpers, and a concrete subclass passes every view through the
 * protected constructor. The toolbar arrives as its own ToolbarBinding, so its views are reached
 * through that nested object rather than directly.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FontAwesome;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Binding for base_layout. It holds twenty-nine views plus the binding of an included layout, all
 * non-null and fixed after construction.
 */
public abstract class BaseBinding extends ViewDataBinding {
  /**
   * Typed as DrawerLayout, so callers can open or close the drawer through this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FastPayTextView fastPayTextView;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final FrameLayout mainArea;

  @NonNull
  public final LinearLayout menuAboutUs;

  /**
   * menuFB, menuInstragram, menuTwitter and menuYoutube are FontAwesome views, unlike the other
   * menu fields, which are LinearLayout containers.
   */
  @NonNull
  public final FontAwesome menuFB;

  @NonNull
  public final LinearLayout menuHelp;

  @NonNull
  public final LinearLayout menuHome;

  @NonNull
  public final FontAwesome menuInstragram;

  @NonNull
  public final LinearLayout menuLogout;

  @NonNull
  public final LinearLayout menuNearAgent;

  @NonNull
  public final LinearLayout menuNearMerchant;

  @NonNull
  public final LinearLayout menuNearReseller;

  @NonNull
  public final LinearLayout menuNotification;

  @NonNull
  public final LinearLayout menuSettings;

  @NonNull
  public final FontAwesome menuTwitter;

  @NonNull
  public final FontAwesome menuYoutube;

  @NonNull
  public final NavigationView navView;

  /**
   * rbArabic, rbEnglish and rbKurdish are held separately from rgLanguage, so code can check a
   * button directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rbArabic;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbKurdish;

  @NonNull
  public final RadioGroup rgLanguage;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final FastPayTextView tvAppVersion;

  @NonNull
  public final FastPayTextView tvRights;

  @NonNull
  public final FastPayTextView tvUserName;

  @NonNull
  public final FastPayTextView tvUserNumber;

  @NonNull
  public final FastPayTextView userType;

  @NonNull
  public final ImageView verificationImage;

  @NonNull
  public final FastPayTextView verificationText;

  /**
   * Parameters follow the field declaration order. Runs of the same type, such as the six
   * LinearLayout parameters from menuLogout to menuSettings or the five custom text views from
   * tvAppVersion to userType, still compile if two are swapped, so a subclass must keep the order
   * exactly.
   */
  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FastPayTextView fastPayTextView, ImageView ivUserImage,
      FrameLayout mainArea, LinearLayout menuAboutUs, FontAwesome menuFB, LinearLayout menuHelp,
      LinearLayout menuHome, FontAwesome menuInstragram, LinearLayout menuLogout,
      LinearLayout menuNearAgent, LinearLayout menuNearMerchant, LinearLayout menuNearReseller,
      LinearLayout menuNotification, LinearLayout menuSettings, FontAwesome menuTwitter,
      FontAwesome menuYoutube, NavigationView navView, RadioButton rbArabic, RadioButton rbEnglish,
      RadioButton rbKurdish, RadioGroup rgLanguage, ToolbarBinding toolbarBinding,
      FastPayTextView tvAppVersion, FastPayTextView tvRights, FastPayTextView tvUserName,
      FastPayTextView tvUserNumber, FastPayTextView userType, ImageView verificationImage,
      FastPayTextView verificationText) {
    // The local field count is forwarded unchanged to ViewDataBinding, which sizes its
    // observed-field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fastPayTextView = fastPayTextView;
    this.ivUserImage = ivUserImage;
    this.mainArea = mainArea;
    this.menuAboutUs = menuAboutUs;
    this.menuFB = menuFB;
    this.menuHelp = menuHelp;
    this.menuHome = menuHome;
    this.menuInstragram = menuInstragram;
    this.menuLogout = menuLogout;
    this.menuNearAgent = menuNearAgent;
    this.menuNearMerchant = menuNearMerchant;
    this.menuNearReseller = menuNearReseller;
    this.menuNotification = menuNotification;
    this.menuSettings = menuSettings;
    this.menuTwitter = menuTwitter;
    this.menuYoutube = menuYoutube;
    this.navView = navView;
    this.rbArabic = rbArabic;
    this.rbEnglish = rbEnglish;
    this.rbKurdish = rbKurdish;
    this.rgLanguage = rgLanguage;
    this.toolbarBinding = toolbarBinding;
    this.tvAppVersion = tvAppVersion;
    this.tvRights = tvRights;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.userType = userType;
    this.verificationImage = verificationImage;
    this.verificationText = verificationText;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the deprecated overload,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.base_layout under root; with attachToRoot true the result is added to
    // root, otherwise root only provides layout params.
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the drawer root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base_layout, null, false, component);
  }

  public static BaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of base_layout.
    return (BaseBinding)bind(component, view, R.layout.base_layout);
  }
}
