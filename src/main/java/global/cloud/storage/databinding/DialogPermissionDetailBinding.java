/*
 * Wraps the permission detail dialog's six views in final fields and offers the standard data
 * binding factories for dialog_permission_detail. Non-deprecated entry points forward to
 * deprecated overloads with DataBindingUtil's default component. Those overloads call
 * inflateInternal to build a new tree or ViewDataBinding.bind to wrap an existing one. Either way
 * the caller gets an instance of this abstract type, whose fields are filled in by the
 * constructor.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;

@SuppressWarnings("all")
public abstract class DialogPermissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ShapeableImageView ivHide;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  /**
   * The views arrive already cast by the subclass; the constructor only stores them after handing
   * the root and field count to ViewDataBinding.
   */
  protected DialogPermissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, MaterialButton btnOk, CardView cvMain,
      ShapeableImageView ivHide, TextView tvDescription, TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cvMain = cvMain;
    this.ivHide = ivHide;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
  }

  @NonNull
  public static DialogPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogPermissionDetailBinding>inflateInternal(inflater, R.layout.dialog_permission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<DialogPermissionDetailBinding>inflateInternal(inflater, R.layout.dialog_permission_detail, null, false, component);
  }

  @NonNull
  public static DialogPermissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by resource id ties the result to dialog_permission_detail; a view inflated from
    // another layout cannot yield this type.
    return (DialogPermissionDetailBinding)bind(component, view, R.layout.dialog_permission_detail);
  }
}
