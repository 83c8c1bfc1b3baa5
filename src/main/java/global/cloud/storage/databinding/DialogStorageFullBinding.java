/*
 * Keeps final references to the nine views of the storage full dialog and supplies the data
 * binding factories for dialog_storage_full. The inflate overloads build a new view tree, either
 * detached or under a given parent. The bind overloads wrap a tree that was inflated earlier.
 * Every path goes through the library with this layout's resource id and a component, the default
 * one from DataBindingUtil when none is given, and returns the result cast to this type.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;

@SuppressWarnings("all")
public abstract class DialogStorageFullBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnYes;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final ShapeableImageView ivHide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvYes;

  /**
   * Stores the views handed in after mapping; btnCancel and btnYes are FrameLayouts, and tvCancel
   * and tvYes are separate TextViews, so click handling and label text go to different fields.
   */
  protected DialogStorageFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnYes, CardView cvMain, LinearLayout flTitle,
      ShapeableImageView ivHide, TextView tvCancel, TextView tvDescription, TextView tvPermission,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.cvMain = cvMain;
    this.flTitle = flTitle;
    this.ivHide = ivHide;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogStorageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the deprecated overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStorageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and receives the inflated view; the binding
    // is returned in either case.
    return ViewDataBinding.<DialogStorageFullBinding>inflateInternal(inflater, R.layout.dialog_storage_full, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStorageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStorageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent is given and nothing is attached.
    return ViewDataBinding.<DialogStorageFullBinding>inflateInternal(inflater, R.layout.dialog_storage_full, null, false, component);
  }

  @NonNull
  public static DialogStorageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStorageFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the library which binding to build over view, so view must come
    // from dialog_storage_full.
    return (DialogStorageFullBinding)bind(component, view, R.layout.dialog_storage_full);
  }
}
