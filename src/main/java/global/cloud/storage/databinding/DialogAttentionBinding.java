/*
 * Declares the data-binding holder for the dialog_attention layout: a card with a title row,
 * permission and description texts, and two FrameLayout buttons, each paired with its own label
 * text. A subclass assigns these fields through the protected constructor. The static inflate and
 * bind overloads pass this layout's ID to ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component, and the ones that take an explicit component are
 * deprecated.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class DialogAttentionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvYes;

  /**
   * Field order here is fixed by this signature; a subclass must pass the views in exactly this
   * order, so swapping two arguments of the same type would wire the wrong view silently.
   */
  protected DialogAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnDelete, CardView cvMain, LinearLayout flTitle,
      TextView tvCancel, TextView tvDescription, TextView tvPermission, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cvMain = cvMain;
    this.flTitle = flTitle;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_attention, attaching it under root only when attachToRoot is true.
    return ViewDataBinding.<DialogAttentionBinding>inflateInternal(inflater, R.layout.dialog_attention, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the caller responsible for placing the root.
    return ViewDataBinding.<DialogAttentionBinding>inflateInternal(inflater, R.layout.dialog_attention, null, false, component);
  }

  public static DialogAttentionBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_attention, because that layout ID selects the
    // binding that is cast to this class.
    return (DialogAttentionBinding)bind(component, view, R.layout.dialog_attention);
  }
}
