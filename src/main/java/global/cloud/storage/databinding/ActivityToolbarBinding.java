/*
 * Declares the toolbar layout's binding: five public view fields filled once by the constructor,
 * plus static factories that inflate the activity_toolbar layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Every path therefore ends in inflateInternal or bind with the same layout id.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDone;

  /**
   * Subclasses supply views that are already looked up, and _localFieldCount tells the parent how
   * many observable fields it tracks.
   */
  protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnApply, ImageView ivBack, MaterialTextView tvContinue, TextView tvTitle,
      TextView txtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivBack = ivBack;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.txtDone = txtDone;
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters but
    // the view is not added to it.
    return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolbarBinding>inflateInternal(inflater, R.layout.activity_toolbar, null, false, component);
  }

  public static ActivityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_toolbar, since the binding type
    // returned follows that layout id.
    return (ActivityToolbarBinding)bind(component, view, R.layout.activity_toolbar);
  }
}
