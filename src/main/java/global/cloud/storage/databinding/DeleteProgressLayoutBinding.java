/*
 * Declares the data-binding holder for the delete_progress_layout view: a card with a done button,
 * a hide image, a Lottie progress animation and two text views. A concrete subclass fills these
 * fields through the protected constructor. The static inflate and bind overloads all route
 * through ViewDataBinding with this layout's ID, which selects the implementation for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component, and the
 * overloads that take one are deprecated.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;

public abstract class DeleteProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ShapeableImageView ivHide;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final TextView textTrashMsg;

  @NonNull
  public final TextView tvDeletedSuccessfully;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks for this
   * binding; the subclass passes 0.
   */
  protected DeleteProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, CardView cvMain, ShapeableImageView ivHide,
      LottieAnimationView lavProgress, TextView textTrashMsg, TextView tvDeletedSuccessfully) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cvMain = cvMain;
    this.ivHide = ivHide;
    this.lavProgress = lavProgress;
    this.textTrashMsg = textTrashMsg;
    this.tvDeletedSuccessfully = tvDeletedSuccessfully;
  }

  @NonNull
  public static DeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, forwarding root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root during inflation; the binding is
    // still for the inflated layout.
    return ViewDataBinding.<DeleteProgressLayoutBinding>inflateInternal(inflater, R.layout.delete_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the layout is inflated detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<DeleteProgressLayoutBinding>inflateInternal(inflater, R.layout.delete_progress_layout, null, false, component);
  }

  public static DeleteProgressLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from delete_progress_layout, because the layout ID passed here decides
    // which binding type is built and the result is cast to this class.
    return (DeleteProgressLayoutBinding)bind(component, view, R.layout.delete_progress_layout);
  }
}
