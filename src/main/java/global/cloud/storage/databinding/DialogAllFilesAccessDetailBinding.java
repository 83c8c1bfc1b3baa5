/*
 * Declares the data-binding holder for the dialog_all_files_access_detail layout. Its views are a
 * card, a hide image, a permission text, a description text and two buttons: an AppCompatButton
 * for cancel and a MaterialButton for confirm. A subclass supplies the views through the protected
 * constructor. Every static inflate and bind overload reaches ViewDataBinding with this dialog's
 * layout ID, and the shorter overloads fill in DataBindingUtil's default component. Overloads that
 * take an explicit component are deprecated.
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

public abstract class DialogAllFilesAccessDetailBinding extends ViewDataBinding {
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
   * The subclass resolves each view and passes it here, along with the count of observable fields
   * the base class should track.
   */
  protected DialogAllFilesAccessDetailBinding(Object _bindingComponent, View _root,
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
  public static DialogAllFilesAccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllFilesAccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this dialog's layout and returns its binding, adding it under root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogAllFilesAccessDetailBinding>inflateInternal(inflater, R.layout.dialog_all_files_access_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllFilesAccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the dialog root comes back detached and must be placed by the caller,
    // for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllFilesAccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent layout params.
    return ViewDataBinding.<DialogAllFilesAccessDetailBinding>inflateInternal(inflater, R.layout.dialog_all_files_access_detail, null, false, component);
  }

  public static DialogAllFilesAccessDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllFilesAccessDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here must match how the view was inflated, since it chooses the binding
    // type and the result is cast to this class.
    return (DialogAllFilesAccessDetailBinding)bind(component, view, R.layout.dialog_all_files_access_detail);
  }
}
