/*
 * Gives typed access to the views of the docs_selection_fragment layout, built on the
 * ViewDataBinding base of the data-binding runtime. Each static inflate overload ends in
 * inflateInternal with that layout id, and each bind overload wraps a view that was inflated
 * earlier. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and pass it on. The constructor is protected, so instances come only through these factory
 * methods, which return a concrete subclass that sets every field once. Two fields are bindings of
 * included layouts rather than plain views, so their inner views are reached through them.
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

public abstract class DocsSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSelectAllBinding include;

  @NonNull
  public final PermissionNotGrantedViewBinding includeLayoutPermissions;

  @NonNull
  public final ConstraintLayout ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvDocs;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells the base class how many observed child objects to track; every other
   * argument is stored unchanged in its final field.
   */
  protected DocsSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSelectAllBinding include, PermissionNotGrantedViewBinding includeLayoutPermissions,
      ConstraintLayout ivBack, ImageView ivNoData, ConstraintLayout mainView, ProgressBar pbWait,
      RecyclerView rvDocs, RecyclerView rvFolders, TextView tvFolderName, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeLayoutPermissions = includeLayoutPermissions;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.mainView = mainView;
    this.pbWait = pbWait;
    this.rvDocs = rvDocs;
    this.rvFolders = rvFolders;
    this.tvFolderName = tvFolderName;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DocsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root only supplies layout parameters unless attachToRoot is
    // true, in which case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocsSelectionFragmentBinding>inflateInternal(inflater, R.layout.docs_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocsSelectionFragmentBinding>inflateInternal(inflater, R.layout.docs_selection_fragment, null, false, component);
  }

  @NonNull
  public static DocsSelectionFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from docs_selection_fragment; the cast in the overload below
    // holds only when the base bind returns this layout's binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocsSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocsSelectionFragmentBinding)bind(component, view, R.layout.docs_selection_fragment);
  }
}
