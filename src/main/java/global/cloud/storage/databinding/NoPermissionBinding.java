/*
 * Declares the typed btnAllow field for the no_permission layout and the static entry points that
 * create its binding. Every inflate overload ends in inflateInternal with R.layout.no_permission,
 * and every bind overload ends in the inherited bind with the same layout id. The object returned
 * is therefore the concrete subclass that the data binding library picks for that layout.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

/**
 * Base binding of no_permission, the contacts permission notice included by the contacts selection screen.
 */
public abstract class NoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks. btnAllow must already have been looked up by the caller.
   */
  protected NoPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
  }

  @NonNull
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoPermissionBinding>inflateInternal(inflater, R.layout.no_permission, root, attachToRoot, component);
  }

  @NonNull
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root takes no layout params from a container.
    return ViewDataBinding.<NoPermissionBinding>inflateInternal(inflater, R.layout.no_permission, null, false, component);
  }

  public static NoPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast assumes the view carries the
    // no_permission layout.
    return (NoPermissionBinding)bind(component, view, R.layout.no_permission);
  }
}
