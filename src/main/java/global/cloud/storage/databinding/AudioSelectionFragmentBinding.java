/*
 * Declares the audio picker screen's binding with ten view fields, two of which are child bindings
 * for the included select-all bar and permission notice. The static factories tie it to the
 * audio_selection_fragment layout, and overloads without a component use DataBindingUtil's default
 * one. AudioSelectionFragmentBindingImpl supplies the views. It also forwards lifecycle,
 * invalidation and pending-binding checks to the two child bindings.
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

public abstract class AudioSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Child binding of the included select-all layout, with its own views and its own dirty state.
   * includeLayoutPermissions below plays the same role for the permission notice.
   */
  @NonNull
  public final LayoutSelectAllBinding include;

  @NonNull
  public final PermissionNotGrantedViewBinding includeLayoutPermissions;

  @NonNull
  public final ConstraintLayout ivBack;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot per included binding.
   */
  protected AudioSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSelectAllBinding include,
      PermissionNotGrantedViewBinding includeLayoutPermissions, ConstraintLayout ivBack,
      ImageView ivNoData, ConstraintLayout mainView, ProgressBar pbWait, RecyclerView rvAudios,
      RecyclerView rvFolders, TextView tvFolderName, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeLayoutPermissions = includeLayoutPermissions;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.mainView = mainView;
    this.pbWait = pbWait;
    this.rvAudios = rvAudios;
    this.rvFolders = rvFolders;
    this.tvFolderName = tvFolderName;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static AudioSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates audio_selection_fragment and returns the binding created for that
    // layout, with its included child bindings in place.
    return ViewDataBinding.<AudioSelectionFragmentBinding>inflateInternal(inflater, R.layout.audio_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AudioSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioSelectionFragmentBinding>inflateInternal(inflater, R.layout.audio_selection_fragment, null, false, component);
  }

  public static AudioSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view already inflated from audio_selection_fragment, and the cast follows
    // that layout id.
    return (AudioSelectionFragmentBinding)bind(component, view, R.layout.audio_selection_fragment);
  }
}
