/*
 * Exposes final typed references to the views of the environment_select_dialog layout: a radio
 * group and its two radio buttons, alongside a button, an image view and two text views. Static
 * inflate overloads inflate that layout through inflateInternal, and the bind overloads wrap a
 * view that was inflated from it earlier. Overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every inflate path reaches
 * inflateInternal and every bind path reaches the base bind.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class EnvironmentSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * The two radio buttons are held apart from their group, so either can be read or checked
   * directly without searching the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDebug;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCloudHeading;

  /**
   * The references are stored unchanged; this class does no view lookup of its own.
   */
  protected EnvironmentSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, ImageView ivCloseDialog, RadioGroup radioGroup,
      RadioButton rbDebug, RadioButton rbRelease, TextView textView4, TextView tvCloudHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivCloseDialog = ivCloseDialog;
    this.radioGroup = radioGroup;
    this.rbDebug = rbDebug;
    this.rbRelease = rbRelease;
    this.textView4 = textView4;
    this.tvCloudHeading = tvCloudHeading;
  }

  @NonNull
  public static EnvironmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<EnvironmentSelectDialogBinding>inflateInternal(inflater, R.layout.environment_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnvironmentSelectDialogBinding>inflateInternal(inflater, R.layout.environment_select_dialog, null, false, component);
  }

  @NonNull
  public static EnvironmentSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSelectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from environment_select_dialog.
    return (EnvironmentSelectDialogBinding)bind(component, view, R.layout.environment_select_dialog);
  }
}
