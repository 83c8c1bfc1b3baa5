/*
 * Holds typed references to the nine views of the encryption details dialog and supplies the
 * factories that produce a binding for that layout. Each inflate overload either fills in the
 * default component from DataBindingUtil or passes the given one to inflateInternal with the
 * layout resource. The bind overloads wrap a view that has already been inflated. Both paths
 * return the binding cast to this type. The fields are final and set once in the constructor, so a
 * binding keeps referring to the same view objects for its whole life.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;

@SuppressWarnings("all")
public abstract class DialogEncryptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelBtn;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatImageView ivEncryptLink;

  @NonNull
  public final ShapeableImageView ivHide;

  @NonNull
  public final MaterialButton learnBtn;

  @NonNull
  public final NestedScrollView lyScroll;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * each view argument is stored unchanged in the field of the same name.
   */
  protected DialogEncryptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelBtn, CardView cvMain,
      AppCompatImageView ivEncryptLink, ShapeableImageView ivHide, MaterialButton learnBtn,
      NestedScrollView lyScroll, TextView tvAppName, TextView tvDescription, TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cvMain = cvMain;
    this.ivEncryptLink = ivEncryptLink;
    this.ivHide = ivHide;
    this.learnBtn = learnBtn;
    this.lyScroll = lyScroll;
    this.tvAppName = tvAppName;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
  }

  @NonNull
  public static DialogEncryptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so whatever component
    // DataBindingUtil currently holds applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEncryptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through to inflation: when true the root must be non-null
    // and the new view is added to it.
    return ViewDataBinding.<DialogEncryptionDetailsBinding>inflateInternal(inflater, R.layout.dialog_encryption_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEncryptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEncryptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DialogEncryptionDetailsBinding>inflateInternal(inflater, R.layout.dialog_encryption_details, null, false, component);
  }

  @NonNull
  public static DialogEncryptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEncryptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id, so the view must come from
    // dialog_encryption_details for the cast to hold.
    return (DialogEncryptionDetailsBinding)bind(component, view, R.layout.dialog_encryption_details);
  }
}
