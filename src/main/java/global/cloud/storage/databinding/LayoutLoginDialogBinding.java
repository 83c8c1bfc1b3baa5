/*
 * Holds the two FrameLayout buttons of the login dialog and offers static ways to get a binding:
 * inflate a new view tree from R.layout.layout_login_dialog, or wrap a view already inflated from
 * it. Every inflate overload ends in inflateInternal with that layout id, and every bind overload
 * ends in the base class bind with the same id. The overloads without a component argument only
 * fill in DataBindingUtil's default component and forward. The object that comes back is the
 * subclass that fills the fields from the view tree.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Base binding of layout_login_dialog, the dialog that asks the user to log in.
 */
public abstract class LayoutLoginDialogBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so the reference cannot be swapped after binding.
   */
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnDelete;

  /**
   * Receives views the subclass has already found by id; _localFieldCount goes straight through to
   * ViewDataBinding.
   */
  protected LayoutLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static LayoutLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutLoginDialogBinding>inflateInternal(inflater, R.layout.layout_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginDialogBinding>inflateInternal(inflater, R.layout.layout_login_dialog, null, false, component);
  }

  public static LayoutLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_login_dialog, the id passed here.
    return (LayoutLoginDialogBinding)bind(component, view, R.layout.layout_login_dialog);
  }
}
