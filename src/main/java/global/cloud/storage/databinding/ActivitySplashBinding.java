/*
 * Exposes the splash layout's six views and a SplashViewModel variable, plus static factories that
 * inflate R.layout.activity_splash or wrap an existing view of it. The view model lives in
 * mViewModel: setViewModel is left to the subclass, and getViewModel reads the field back.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call inflateInternal or bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;
import global.cloud.storage.ui.splash.SplashViewModel;

/**
 * Base binding of activity_splash, the in-app splash screen, with its viewModel variable.
 * ActivitySplashBindingImpl fills it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ProgressBar pbAdLoading;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, ImageView ivSplash, ProgressBar pbAdLoading, TextView tvBottom,
      TextView tvCenter, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views arrive already resolved, in parameter order, and tvBottom, tvCenter and tvTop share
    // one type, so a reordered argument would still compile but put the wrong text view in a
    // field.
    this.btnProceed = btnProceed;
    this.ivSplash = ivSplash;
    this.pbAdLoading = pbAdLoading;
    this.tvBottom = tvBottom;
    this.tvCenter = tvCenter;
    this.tvTop = tvTop;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
