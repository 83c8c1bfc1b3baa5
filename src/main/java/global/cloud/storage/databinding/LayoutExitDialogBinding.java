/*
 * Declares the typed view fields of the layout_exit_dialog binding and the static factories that
 * create or attach one. Every inflate overload goes through inflateInternal with
 * R.layout.layout_exit_dialog. The overloads without a component pass DataBindingUtil's default
 * component. bind works the same way on a view that already exists. The abstract constructor only
 * stores the views it is handed, so which view fills each field is decided by the caller that
 * supplies them.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import global.cloud.storage.R;

/**
 * Base binding of layout_exit_dialog, the exit dialog: title, ad slot with its spinner, and the cancel/exit buttons.
 */
public abstract class LayoutExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adNative;

  /**
   * A FrameLayout, not a Button, so click handling and styling sit on the container.
   */
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final LinearLayout lyButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected LayoutExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adNative, FrameLayout btnCancel, FrameLayout btnDelete, LinearLayout lyButtons,
      ProgressBar progressBar, TextView tvDescription, TextView tvPermission, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNative = adNative;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.lyButtons = lyButtons;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
    this.tvYes = tvYes;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. The parent handling is left to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the exit dialog layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutExitDialogBinding>inflateInternal(inflater, R.layout.layout_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutExitDialogBinding>inflateInternal(inflater, R.layout.layout_exit_dialog, null, false, component);
  }

  public static LayoutExitDialogBinding bind(@NonNull View view) {
    // Passes the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind view as layout_exit_dialog and casts the result to this type.
    return (LayoutExitDialogBinding)bind(component, view, R.layout.layout_exit_dialog);
  }
}
