/*
 * Declares typed fields for the settings button and the close image of the
 * notification_not_allowed layout, plus the static entry points that create its binding. Every
 * inflate overload ends in inflateInternal with R.layout.notification_not_allowed, and every bind
 * overload ends in the inherited bind with the same id. The returned object is the concrete
 * subclass the data binding library chooses for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

/**
 * Base binding of notification_not_allowed, the dialog that sends the user to the notification settings.
 */
public abstract class NotificationNotAllowedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenSettings;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass must pass its looked-up views in this order, the button first and then the close
   * image. _localFieldCount is forwarded as the number of observed fields.
   */
  protected NotificationNotAllowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOpenSettings, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSettings = btnOpenSettings;
    this.ivClose = ivClose;
  }

  @NonNull
  public static NotificationNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the root can take layout params from the parent and
    // is added to it only when asked.
    return ViewDataBinding.<NotificationNotAllowedBinding>inflateInternal(inflater, R.layout.notification_not_allowed, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationNotAllowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<NotificationNotAllowedBinding>inflateInternal(inflater, R.layout.notification_not_allowed, null, false, component);
  }

  public static NotificationNotAllowedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationNotAllowedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast assumes the view carries the
    // notification_not_allowed layout.
    return (NotificationNotAllowedBinding)bind(component, view, R.layout.notification_not_allowed);
  }
}
