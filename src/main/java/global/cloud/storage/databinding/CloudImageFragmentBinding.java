/*
 * Declares the data-binding contract for the cloud_image_fragment layout: typed, non-null
 * references to its views plus a bindable CloudFilesViewModel slot. The class is abstract and
 * leaves setViewModel to a subclass. Every static inflate and bind overload passes this layout's
 * ID to the data binding library, through inflateInternal or the inherited bind, and the library
 * builds the concrete instance. Overloads without a component argument fill in DataBindingUtil's
 * default component. The overloads that take the component explicitly are marked deprecated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import global.cloud.storage.R;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel;

public abstract class CloudImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnDownload;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout frameLayout4;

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
  public final RecyclerView rvImages;

  /**
   * Binding for the included activity_toolbar layout rather than a single view. The toolbar's
   * child views are reached through this binding's own fields.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterDownload;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is supplied.
   */
  @Bindable
  protected CloudFilesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already resolved and cast by the subclass.
   */
  protected CloudImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adNative, MaterialCardView btnDelete, MaterialCardView btnDownload,
      ConstraintLayout clButtons, ConstraintLayout frameLayout4, ImageView ivNoData,
      ConstraintLayout lyBottomAd, ConstraintLayout lyTopContent, TextView nativeAdLoader,
      ProgressBar pbWait, RecyclerView rvImages, ActivityToolbarBinding toolbar, TextView tvCenter,
      TextView tvCenterDownload, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNative = adNative;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.clButtons = clButtons;
    this.frameLayout4 = frameLayout4;
    this.ivNoData = ivNoData;
    this.lyBottomAd = lyBottomAd;
    this.lyTopContent = lyTopContent;
    this.nativeAdLoader = nativeAdLoader;
    this.pbWait = pbWait;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvCenterDownload = tvCenterDownload;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable CloudFilesViewModel viewModel);

  @Nullable
  public CloudFilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CloudImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudImageFragmentBinding>inflateInternal(inflater, R.layout.cloud_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CloudImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudImageFragmentBinding>inflateInternal(inflater, R.layout.cloud_image_fragment, null, false, component);
  }

  /**
   * For a view already inflated from cloud_image_fragment. The library's result is cast to this
   * type.
   */
  public static CloudImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudImageFragmentBinding)bind(component, view, R.layout.cloud_image_fragment);
  }
}
