/*
 * Exposes the seven views of the module detail dialog as final typed fields and provides static
 * factories for that layout. The inflate overloads differ only in the parent, the attach choice
 * and the component; the shorter forms supply DataBindingUtil's default component and end in
 * inflateInternal with dialog_module_detail. The bind overloads attach a binding to a view tree
 * that already exists. Every factory casts its result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;

@SuppressWarnings("all")
public abstract class DialogModuleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ShapeableImageView ivHide;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  /**
   * Receives the views the subclass mapped from the inflated tree; the super call must come first,
   * and afterwards each field is assigned exactly once.
   */
  protected DialogModuleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, MaterialButton btnOk, ConstraintLayout buttonLayout,
      CardView cvMain, ShapeableImageView ivHide, TextView tvDescription, TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonLayout = buttonLayout;
    this.cvMain = cvMain;
    this.ivHide = ivHide;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
  }

  @NonNull
  public static DialogModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the deprecated overload below does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogModuleDetailBinding>inflateInternal(inflater, R.layout.dialog_module_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that the caller must place, for
    // example as dialog content.
    return ViewDataBinding.<DialogModuleDetailBinding>inflateInternal(inflater, R.layout.dialog_module_detail, null, false, component);
  }

  @NonNull
  public static DialogModuleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModuleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the library checks the view against dialog_module_detail
    // before the result is cast.
    return (DialogModuleDetailBinding)bind(component, view, R.layout.dialog_module_detail);
  }
}
