/*
 * Declares the typed btnAllow field for the permission_not_granted_view layout and the static
 * entry points that create its binding. All inflate overloads end in inflateInternal with
 * R.layout.permission_not_granted_view, and all bind overloads end in the inherited bind with that
 * id. The result is the concrete subclass the data binding library selects for the layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Base binding of permission_not_granted_view, the permission (or fetch failure) notice included by the selection screens.
 */
public abstract class PermissionNotGrantedViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields. btnAllow
   * must already have been looked up by the caller.
   */
  protected PermissionNotGrantedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
  }

  @NonNull
  public static PermissionNotGrantedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionNotGrantedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the inflated root can take layout params from the
    // parent and is added to it only when asked.
    return ViewDataBinding.<PermissionNotGrantedViewBinding>inflateInternal(inflater, R.layout.permission_not_granted_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionNotGrantedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionNotGrantedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<PermissionNotGrantedViewBinding>inflateInternal(inflater, R.layout.permission_not_granted_view, null, false, component);
  }

  public static PermissionNotGrantedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionNotGrantedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast assumes it carries the
    // permission_not_granted_view layout.
    return (PermissionNotGrantedViewBinding)bind(component, view, R.layout.permission_not_granted_view);
  }
}
