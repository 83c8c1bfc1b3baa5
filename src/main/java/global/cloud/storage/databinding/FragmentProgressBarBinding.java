/*
 * Abstract data-binding class for the fragment_progress_bar layout that exposes its progress bar
 * and leaves creation to ViewDataBinding. Every inflate and bind overload ends in a
 * ViewDataBinding static helper that receives this layout id and a binding component. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class FragmentProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAdLoading;

  /**
   * Passes the component, root and count of observed local fields straight to ViewDataBinding;
   * only the progress bar reference is kept here.
   */
  protected FragmentProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAdLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAdLoading = pbAdLoading;
  }

  @NonNull
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflation and any attachment itself, so unlike the
    // view-binding classes here there is no separate addView step.
    return ViewDataBinding.<FragmentProgressBarBinding>inflateInternal(inflater, R.layout.fragment_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBarBinding>inflateInternal(inflater, R.layout.fragment_progress_bar, null, false, component);
  }

  public static FragmentProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_progress_bar as the layout id so the data-binding lookup picks the
    // binding for this layout; the result is then cast to this class.
    return (FragmentProgressBarBinding)bind(component, view, R.layout.fragment_progress_bar);
  }
}
