/*
 * Holds the select-all checkbox and the selected-space TextView of layout_select_all. Its static
 * factories either inflate that layout or bind a view already built from it. The inflate overloads
 * end in inflateInternal with R.layout.layout_select_all, and the bind overloads end in the base
 * bind with the same id. The non-deprecated overloads only add DataBindingUtil's default component
 * before forwarding.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Base binding of layout_select_all, the select-all bar included by the local selection screens.
 */
public abstract class LayoutSelectAllBinding extends ViewDataBinding {
  /**
   * Final and filled once by the constructor from the subclass's lookup by id.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final TextView tvSelectedSpace;

  /**
   * Parameter order is cbSelectAll, then tvSelectedSpace, and a subclass must follow it even where
   * its slot numbers run the other way.
   */
  protected LayoutSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelectAll, TextView tvSelectedSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.tvSelectedSpace = tvSelectedSpace;
  }

  @NonNull
  public static LayoutSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutSelectAllBinding>inflateInternal(inflater, R.layout.layout_select_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the row is not attached to any container.
    return ViewDataBinding.<LayoutSelectAllBinding>inflateInternal(inflater, R.layout.layout_select_all, null, false, component);
  }

  public static LayoutSelectAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_select_all.
    return (LayoutSelectAllBinding)bind(component, view, R.layout.layout_select_all);
  }
}
