/*
 * Gives callers final typed references to the card, text, animation, button and image views of the
 * duplicate_delete_progress_layout layout, with static inflate and bind entry points on the
 * ViewDataBinding runtime. Every inflate overload ends in inflateInternal with that layout id, and
 * bind wraps a view that was inflated earlier. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once in the protected constructor,
 * which only a concrete subclass calls, so each reference stays fixed for the life of the binding.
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

public abstract class DuplicateDeleteProgressLayoutBinding extends ViewDataBinding {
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
   * The concrete subclass passes 0 for _localFieldCount, since this layout has no observed child
   * objects; the other arguments are stored unchanged.
   */
  protected DuplicateDeleteProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDone, CardView cvMain, ShapeableImageView ivHide,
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
  public static DuplicateDeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuplicateDeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DuplicateDeleteProgressLayoutBinding>inflateInternal(inflater, R.layout.duplicate_delete_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DuplicateDeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuplicateDeleteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and carries no parent layout parameters.
    return ViewDataBinding.<DuplicateDeleteProgressLayoutBinding>inflateInternal(inflater, R.layout.duplicate_delete_progress_layout, null, false, component);
  }

  @NonNull
  public static DuplicateDeleteProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuplicateDeleteProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DuplicateDeleteProgressLayoutBinding)bind(component, view, R.layout.duplicate_delete_progress_layout);
  }
}
