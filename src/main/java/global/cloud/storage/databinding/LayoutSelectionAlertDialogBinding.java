/*
 * Holds the four views of the upload-limit dialog: two MaterialButtons, a close ImageView and a
 * description TextView. Its static factories inflate R.layout.layout_selection_alert_dialog or
 * bind an existing view from it. Inflate overloads meet in inflateInternal and bind overloads in
 * the base bind, both with that layout id. The non-deprecated overloads differ only in supplying
 * DataBindingUtil's default component. The returned object is the subclass that fills these
 * fields.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

/**
 * Base binding of layout_selection_alert_dialog, the upload-limit dialog: watch an ad or buy a plan.
 */
public abstract class LayoutSelectionAlertDialogBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the button is named btnDelete after its view id,
   * whatever its label shows.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ImageView ivClose;

  /**
   * Exposed so a caller can change the dialog's text at run time.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * The four views arrive in alphabetical order, btnDelete, btnPurchase, ivClose, tvDescription,
   * and a subclass must pass them in that order.
   */
  protected LayoutSelectionAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDelete, MaterialButton btnPurchase,
      ImageView ivClose, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnPurchase = btnPurchase;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutSelectionAlertDialogBinding>inflateInternal(inflater, R.layout.layout_selection_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, the usual form when the view becomes a dialog's content.
    return ViewDataBinding.<LayoutSelectionAlertDialogBinding>inflateInternal(inflater, R.layout.layout_selection_alert_dialog, null, false, component);
  }

  public static LayoutSelectionAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_selection_alert_dialog.
    return (LayoutSelectionAlertDialogBinding)bind(component, view, R.layout.layout_selection_alert_dialog);
  }
}
