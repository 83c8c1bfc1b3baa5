/*
 * Holds the purchase button and close icon of the subscription-expired dialog and builds the
 * binding either by inflating R.layout.layout_selection_alert_dialog_download or by wrapping a
 * view inflated from it. All inflate overloads end in inflateInternal and all bind overloads in
 * the base bind, with that one layout id. The overloads without a component add DataBindingUtil's
 * default component and forward. The subclass created behind these calls supplies the two views.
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
 * Base binding of layout_selection_alert_dialog_download, the subscription-expired dialog with a purchase button.
 */
public abstract class LayoutSelectionAlertDialogDownloadBinding extends ViewDataBinding {
  /**
   * Final and set once; the only button in this layout.
   */
  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views come in alphabetical order, btnPurchase then ivClose, and a subclass must match it.
   */
  protected LayoutSelectionAlertDialogDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPurchase, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LayoutSelectionAlertDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionAlertDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutSelectionAlertDialogDownloadBinding>inflateInternal(inflater, R.layout.layout_selection_alert_dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionAlertDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionAlertDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller decides where the view goes.
    return ViewDataBinding.<LayoutSelectionAlertDialogDownloadBinding>inflateInternal(inflater, R.layout.layout_selection_alert_dialog_download, null, false, component);
  }

  public static LayoutSelectionAlertDialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionAlertDialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_selection_alert_dialog_download.
    return (LayoutSelectionAlertDialogDownloadBinding)bind(component, view, R.layout.layout_selection_alert_dialog_download);
  }
}
