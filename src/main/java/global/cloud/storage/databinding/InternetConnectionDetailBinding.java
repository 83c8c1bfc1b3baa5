/*
 * Gives typed access to the six views of the internet_connection_detail layout: two buttons, a
 * card, an image and two text views. It declares no bindable variable, so callers only read the
 * view fields. Every inflate and bind overload passes this layout id to ViewDataBinding. The
 * shorter overloads fill in DataBindingUtil's default component.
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

public abstract class InternetConnectionDetailBinding extends ViewDataBinding {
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
   * Stores the views resolved by the concrete binding and passes the local field count unchanged
   * to ViewDataBinding.
   */
  protected InternetConnectionDetailBinding(Object _bindingComponent, View _root,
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
  public static InternetConnectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetConnectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternetConnectionDetailBinding>inflateInternal(inflater, R.layout.internet_connection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static InternetConnectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetConnectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<InternetConnectionDetailBinding>inflateInternal(inflater, R.layout.internet_connection_detail, null, false, component);
  }

  public static InternetConnectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternetConnectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from internet_connection_detail, and the result is cast to this
    // type.
    return (InternetConnectionDetailBinding)bind(component, view, R.layout.internet_connection_detail);
  }
}
