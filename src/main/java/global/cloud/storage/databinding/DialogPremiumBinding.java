/*
 * Gives typed access to the seventeen views of the premium dialog and provides the factories that
 * create a binding for dialog_premium. The views fall into three item rows, each with a container,
 * an image and a label, plus header images, two permission texts, a close control and a continue
 * card holding a text. The constructor stores every view once in a final field. The inflate and
 * bind overloads feed the layout resource and a component into the data binding library and cast
 * what it returns to this type.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;

@SuppressWarnings("all")
public abstract class DialogPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView clContinue;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgFreeGb;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final ConstraintLayout itemDataSecurity;

  @NonNull
  public final ConstraintLayout itemFreeGb;

  @NonNull
  public final ConstraintLayout itemUnlock;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ShapeableImageView ivTop;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final TextView tvDataSecurity;

  @NonNull
  public final TextView tvFreeGB;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionTwo;

  @NonNull
  public final TextView tvUnlockBasic;

  /**
   * The parameter order here fixes the order in which a subclass must pass its mapped views;
   * swapping two of the same widget type would compile yet point fields at the wrong views.
   */
  protected DialogPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView clContinue, CardView cvMain, ImageView imgData, ImageView imgFreeGb,
      ImageView imgUnlock, ConstraintLayout itemDataSecurity, ConstraintLayout itemFreeGb,
      ConstraintLayout itemUnlock, ShapeableImageView ivClose, ImageView ivCloud,
      ShapeableImageView ivTop, MaterialTextView tvContinue, TextView tvDataSecurity,
      TextView tvFreeGB, TextView tvPermission, TextView tvPermissionTwo, TextView tvUnlockBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContinue = clContinue;
    this.cvMain = cvMain;
    this.imgData = imgData;
    this.imgFreeGb = imgFreeGb;
    this.imgUnlock = imgUnlock;
    this.itemDataSecurity = itemDataSecurity;
    this.itemFreeGb = itemFreeGb;
    this.itemUnlock = itemUnlock;
    this.ivClose = ivClose;
    this.ivCloud = ivCloud;
    this.ivTop = ivTop;
    this.tvContinue = tvContinue;
    this.tvDataSecurity = tvDataSecurity;
    this.tvFreeGB = tvFreeGB;
    this.tvPermission = tvPermission;
    this.tvPermissionTwo = tvPermissionTwo;
    this.tvUnlockBasic = tvUnlockBasic;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards, so the effect is the same as
    // calling the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_premium and returns the binding the library creates for that
    // layout, typed by the explicit generic argument.
    return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root must be added to a window or container by the
    // caller.
    return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, null, false, component);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View view) {
    // For a view inflated earlier from dialog_premium, this returns a binding over that same tree
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPremiumBinding)bind(component, view, R.layout.dialog_premium);
  }
}
