/*
 * Exposes final typed references to the views of folder_gallery_cloud_fragment: a TemplateView
 * from the native ads templates library, a recycler view, a progress bar, image and text views,
 * two constraint layouts and three nested bindings for included layouts. The static inflate
 * overloads inflate that layout through inflateInternal, and the bind overloads wrap a view that
 * was inflated earlier. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The nested bindings hold their own views, so the children
 * of the button, fetch-failure and toolbar layouts are reached through them.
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

import com.google.android.ads.nativetemplates.TemplateView;

import global.cloud.storage.R;

public abstract class FolderGalleryCloudFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adNative;

  /**
   * includeButton, includeLayoutFetchFailure and toolbar are binding objects rather than views,
   * and each exposes the children of its included layout.
   */
  @NonNull
  public final MainButtonBinding includeButton;

  @NonNull
  public final PermissionNotGrantedViewBinding includeLayoutFetchFailure;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout lyBottomAd;

  @NonNull
  public final ConstraintLayout lyTopContent;

  @NonNull
  public final TextView nativeAdLoader;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * All eleven references are stored unchanged; the constructor is protected, so only a concrete
   * subclass supplies them from its mapped views.
   */
  protected FolderGalleryCloudFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateView adNative, MainButtonBinding includeButton,
      PermissionNotGrantedViewBinding includeLayoutFetchFailure, ImageView ivNoData,
      ConstraintLayout lyBottomAd, ConstraintLayout lyTopContent, TextView nativeAdLoader,
      ProgressBar pbWait, RecyclerView rvVideos, ActivityToolbarBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNative = adNative;
    this.includeButton = includeButton;
    this.includeLayoutFetchFailure = includeLayoutFetchFailure;
    this.ivNoData = ivNoData;
    this.lyBottomAd = lyBottomAd;
    this.lyTopContent = lyTopContent;
    this.nativeAdLoader = nativeAdLoader;
    this.pbWait = pbWait;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FolderGalleryCloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderGalleryCloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FolderGalleryCloudFragmentBinding>inflateInternal(inflater, R.layout.folder_gallery_cloud_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FolderGalleryCloudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderGalleryCloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the returned view has no parent and no parent layout parameters.
    return ViewDataBinding.<FolderGalleryCloudFragmentBinding>inflateInternal(inflater, R.layout.folder_gallery_cloud_fragment, null, false, component);
  }

  @NonNull
  public static FolderGalleryCloudFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from folder_gallery_cloud_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderGalleryCloudFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind returns this layout's binding type.
    return (FolderGalleryCloudFragmentBinding)bind(component, view, R.layout.folder_gallery_cloud_fragment);
  }
}
