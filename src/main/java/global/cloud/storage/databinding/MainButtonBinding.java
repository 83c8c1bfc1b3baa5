/*
 * Creates or binds the main_button layout, which exposes no views of its own. The constructor
 * takes only what ViewDataBinding needs, so callers reach the content through the root view.
 * Inflate overloads end in inflateInternal with R.layout.main_button, and bind overloads end in
 * the base bind with that id. The non-deprecated overloads just add DataBindingUtil's default
 * component.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Base binding of main_button, the wide action button included by the gallery screens.
 */
public abstract class MainButtonBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no views with ids to expose.
   */
  protected MainButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the button is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MainButtonBinding>inflateInternal(inflater, R.layout.main_button, root, attachToRoot, component);
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MainButtonBinding>inflateInternal(inflater, R.layout.main_button, null, false, component);
  }

  public static MainButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from main_button.
    return (MainButtonBinding)bind(component, view, R.layout.main_button);
  }
}
