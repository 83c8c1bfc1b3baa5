/*
 * Holds typed references to the views of the images_cell layout, plus one bindable VideoListModel
 * for the cell. Every static inflate and bind method ends in ViewDataBinding, which inflates or
 * wraps the layout and returns a binding of this type. The concrete class supplies the model
 * setter. Callers read the view fields from the returned object and pass the model through
 * setVideoListModel.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;
import global.cloud.storage.models.VideoListModel;

public abstract class ImagesCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageExtra;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameCloud;

  @NonNull
  public final MaterialTextView tvSize;

  @Bindable
  protected VideoListModel mVideoListModel;

  protected ImagesCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, CardView cvMain, ImageView ivImage, ImageView ivImageExtra,
      ImageView ivPlay, MaterialTextView tvName, MaterialTextView tvNameCloud,
      MaterialTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cvMain = cvMain;
    this.ivImage = ivImage;
    this.ivImageExtra = ivImageExtra;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
    this.tvNameCloud = tvNameCloud;
    this.tvSize = tvSize;
  }

  /**
   * The concrete binding implements this, and null is an accepted value.
   */
  public abstract void setVideoListModel(@Nullable VideoListModel videoListModel);

  @Nullable
  public VideoListModel getVideoListModel() {
    return mVideoListModel;
  }

  @NonNull
  public static ImagesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's app-wide default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesCellBinding>inflateInternal(inflater, R.layout.images_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ImagesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the cell is inflated detached and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ImagesCellBinding>inflateInternal(inflater, R.layout.images_cell, null, false, component);
  }

  public static ImagesCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagesCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from images_cell; the cast holds because the lookup is keyed
    // on that layout id.
    return (ImagesCellBinding)bind(component, view, R.layout.images_cell);
  }
}
