/*
 * Declares typed references to the image selection screen's views, including nested bindings for
 * two included layouts, and the static entry points that create a binding. Every inflate and bind
 * overload reaches ViewDataBinding with the image_selection_fragment layout ID and returns the
 * library's instance for it cast to this type. The constructor takes the views already resolved by
 * a subclass and stores them in final fields. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import global.cloud.storage.R;

public abstract class ImageSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout4;

  /**
   * A nested binding for an included layout; its views are reached through this object, not
   * through direct fields here.
   */
  @NonNull
  public final LayoutSelectAllBinding include;

  /**
   * A second nested binding, for the included permission layout, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final PermissionNotGrantedViewBinding includeLayoutPermissions;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a layout container, not an image
   * view.
   */
  @NonNull
  public final ConstraintLayout ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNoData;

  /**
   * The view arguments arrive already resolved and cast by the subclass; _localFieldCount passes
   * through to ViewDataBinding to size its field tracking.
   */
  protected ImageSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLayout4, LayoutSelectAllBinding include,
      PermissionNotGrantedViewBinding includeLayoutPermissions, ConstraintLayout ivBack,
      ImageView ivNoData, ProgressBar pbWait, RecyclerView rvFolders, RecyclerView rvImages,
      TextView tvFolderName, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.include = include;
    this.includeLayoutPermissions = includeLayoutPermissions;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.pbWait = pbWait;
    this.rvFolders = rvFolders;
    this.rvImages = rvImages;
    this.tvFolderName = tvFolderName;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ImageSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSelectionFragmentBinding>inflateInternal(inflater, R.layout.image_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ImageSelectionFragmentBinding>inflateInternal(inflater, R.layout.image_selection_fragment, null, false, component);
  }

  @NonNull
  public static ImageSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from image_selection_fragment.
    return (ImageSelectionFragmentBinding)bind(component, view, R.layout.image_selection_fragment);
  }
}
