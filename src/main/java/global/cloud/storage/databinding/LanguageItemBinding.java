/*
 * Wraps the language_item layout, exposing a ConstraintLayout and a text view as fields; it has no
 * bindable variable. Inflation and binding go through ViewDataBinding with this layout id. The
 * overloads without a component use DataBindingUtil's default component, which may be null.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainCOns;

  @NonNull
  public final TextView tvAudio;

  /**
   * Stores the two resolved views and passes the local field count unchanged to ViewDataBinding.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainCOns, TextView tvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCOns = mainCOns;
    this.tvAudio = tvAudio;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must place the returned root into a container.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, null, false, component);
  }

  public static LanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is language_item, given the cast.
    return (LanguageItemBinding)bind(component, view, R.layout.language_item);
  }
}
