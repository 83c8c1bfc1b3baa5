/*
 * Declares the data-binding holder for the dialog_attention_local layout. It has the same eight
 * fields and types as DialogAttentionBinding: a card, a title row, permission and description
 * texts, and two FrameLayout buttons, each with a label. A subclass fills the fields through the
 * protected constructor. Every static inflate and bind overload hands dialog_attention_local's ID
 * to ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 * Overloads that take a component explicitly are deprecated.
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

public abstract class DialogAttentionLocalBinding extends ViewDataBinding {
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
   * A subclass must supply the views in this parameter order, because several parameters share a
   * type and a swap would compile but wire the wrong view.
   */
  protected DialogAttentionLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogAttentionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component and forwards root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttentionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_attention_local and adds it under root only when attachToRoot is true.
    return ViewDataBinding.<DialogAttentionLocalBinding>inflateInternal(inflater, R.layout.dialog_attention_local, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttentionLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttentionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root has no parent layout params until the caller places
    // it.
    return ViewDataBinding.<DialogAttentionLocalBinding>inflateInternal(inflater, R.layout.dialog_attention_local, null, false, component);
  }

  public static DialogAttentionLocalBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttentionLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_attention_local; passing a dialog_attention view would give a
    // different binding type and fail this cast.
    return (DialogAttentionLocalBinding)bind(component, view, R.layout.dialog_attention_local);
  }
}
