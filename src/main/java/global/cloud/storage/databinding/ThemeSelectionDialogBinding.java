/*
 * Holds typed references to twelve views of the theme_selection_dialog layout. They are a card, a
 * close icon, the subscription image, name and price views, a radio group with dark, light and
 * system-default buttons, an overlay view and a heading. No bindable variable is declared, so the
 * binding carries views only. Every inflate and bind overload passes
 * R.layout.theme_selection_dialog to the ViewDataBinding helpers, which return an instance of a
 * subclass that supplies the views through the protected constructor.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class ThemeSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivSubs;

  @NonNull
  public final ConstraintLayout lySubscription;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packagePrice;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioSystemDefault;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shimmerOverlay;

  @NonNull
  public final TextView tvCloudHeading;

  /**
   * Fields are assigned once from views already resolved; _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ThemeSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivCloseDialog, AppCompatImageView ivSubs,
      ConstraintLayout lySubscription, AppCompatTextView packageName,
      AppCompatTextView packagePrice, RadioButton radioDark, RadioGroup radioGroup,
      RadioButton radioLight, RadioButton radioSystemDefault, View shimmerOverlay,
      TextView tvCloudHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivCloseDialog = ivCloseDialog;
    this.ivSubs = ivSubs;
    this.lySubscription = lySubscription;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.radioDark = radioDark;
    this.radioGroup = radioGroup;
    this.radioLight = radioLight;
    this.radioSystemDefault = radioSystemDefault;
    this.shimmerOverlay = shimmerOverlay;
    this.tvCloudHeading = tvCloudHeading;
  }

  @NonNull
  public static ThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new hierarchy is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeSelectionDialogBinding>inflateInternal(inflater, R.layout.theme_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemeSelectionDialogBinding>inflateInternal(inflater, R.layout.theme_selection_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from theme_selection_dialog, using the default component.
   */
  public static ThemeSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for the theme_selection_dialog layout id to this
    // type.
    return (ThemeSelectionDialogBinding)bind(component, view, R.layout.theme_selection_dialog);
  }
}
