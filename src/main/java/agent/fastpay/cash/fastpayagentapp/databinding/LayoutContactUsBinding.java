/*
 * Gives typed access to the six form views of layout_contact_us: a button, four custom edit texts
 * and a TextInputLayout. A caller gets an instance by inflating the layout or by binding a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload passes the
 * layout_contact_us id to the ViewDataBinding base. The fields are final, so they always refer to
 * the views found at construction.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayEditText;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class LayoutContactUsBinding extends ViewDataBinding {

  @NonNull
  public final Button btSend;

  @NonNull
  public final FastPayEditText etEmail;

  @NonNull
  public final FastPayEditText etMessage;

  @NonNull
  public final FastPayEditText etName;

  @NonNull
  public final FastPayEditText etNumber;

  @NonNull
  public final TextInputLayout tilMsg;

  /**
   * Parameters are in alphabetical field order. The subclass passes views from its slot array in
   * this order.
   */
  protected LayoutContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSend, FastPayEditText etEmail, FastPayEditText etMessage, FastPayEditText etName,
      FastPayEditText etNumber, TextInputLayout tilMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etNumber = etNumber;
    this.tilMsg = tilMsg;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the form is not added to it.
   */
  @NonNull
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The type argument fixes the return type of the base inflation for layout_contact_us.
    return ViewDataBinding.<LayoutContactUsBinding>inflateInternal(inflater, R.layout.layout_contact_us, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload, with root null and attachToRoot false.
    return ViewDataBinding.<LayoutContactUsBinding>inflateInternal(inflater, R.layout.layout_contact_us, null, false, bindingComponent);
  }

  /**
   * Wraps a layout_contact_us view that is already inflated.
   */
  @NonNull
  public static LayoutContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementation.
   */
  @NonNull
  @Deprecated
  public static LayoutContactUsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (LayoutContactUsBinding)bind(bindingComponent, view, R.layout.layout_contact_us);
  }
}
