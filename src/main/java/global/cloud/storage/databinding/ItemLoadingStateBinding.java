/*
 * Exposes the retry text, progress bar and error text of the item_loading_state layout as final
 * fields. No bindable variable is declared, so the binding only carries view references. All
 * inflate and bind overloads pass this layout id to ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil's default.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class ItemLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textViewError;

  /**
   * Receives views the concrete binding has already resolved and keeps them for the life of the
   * binding.
   */
  protected ItemLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRetry, ProgressBar progressbar, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.progressbar = progressbar;
    this.textViewError = textViewError;
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the view to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is created detached, and the caller places its root.
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, null, false, component);
  }

  public static ItemLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_loading_state for the cast to this type to hold.
    return (ItemLoadingStateBinding)bind(component, view, R.layout.item_loading_state);
  }
}
