/*
 * Declares the typed view fields of the user consent layout for the data binding library and the
 * entry points that create an instance. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, passing this layout's resource ID. The object returned is the subclass
 * the library maps to that layout and is cast to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

public abstract class FragmentUserConsentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton allowBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatTextView followingDetails;

  @NonNull
  public final Guideline glSecondTop;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final AppCompatTextView installText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView userConsentFo0ter;

  @NonNull
  public final AppCompatTextView userConsentsTxt;

  @NonNull
  public final AppCompatTextView userDataPrivacy;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of observable
   * fields it tracks for this binding.
   */
  protected FragmentUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton allowBtn, MaterialButton cancelBtn, AppCompatTextView followingDetails,
      Guideline glSecondTop, Guideline glTop, AppCompatTextView installText, TextView tvSubTitle,
      AppCompatTextView userConsentFo0ter, AppCompatTextView userConsentsTxt,
      AppCompatTextView userDataPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBtn = allowBtn;
    this.cancelBtn = cancelBtn;
    this.followingDetails = followingDetails;
    this.glSecondTop = glSecondTop;
    this.glTop = glTop;
    this.installText = installText;
    this.tvSubTitle = tvSubTitle;
    this.userConsentFo0ter = userConsentFo0ter;
    this.userConsentsTxt = userConsentsTxt;
    this.userDataPrivacy = userDataPrivacy;
  }

  @NonNull
  public static FragmentUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally in DataBindingUtil, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike plain view binding, attachToRoot is passed straight to the library, so it is the
    // library that attaches the inflated root.
    return ViewDataBinding.<FragmentUserConsentBinding>inflateInternal(inflater, R.layout.fragment_user_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Funnels into the overload below with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserConsentBinding>inflateInternal(inflater, R.layout.fragment_user_consent, null, false, component);
  }

  @NonNull
  public static FragmentUserConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout ID on the given view; the cast fails if the
    // view was inflated from a different layout.
    return (FragmentUserConsentBinding)bind(component, view, R.layout.fragment_user_consent);
  }
}
