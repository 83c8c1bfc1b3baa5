/*
 * Holds typed references to the views of the settings_fragment layout, plus a bindable
 * SettingsViewModel slot. Its static entry points build an instance either by inflating that
 * layout or by binding a view that was already inflated. Every inflate and bind overload ends in
 * the ViewDataBinding helpers with R.layout.settings_fragment, and those helpers yield
 * SettingsFragmentBindingImpl. That subclass fills the view fields through the protected
 * constructor and implements setViewModel. The view fields are final and assigned once, so a
 * binding stays tied to the one hierarchy it was created for.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;
import global.cloud.storage.ui.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clWeb;

  /**
   * Outermost ConstraintLayout of the layout; SettingsFragmentBindingImpl takes it from slot 0 of
   * the mapped views, the slot kept for the root.
   */
  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivDeleteNext;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFeedbackNext;

  @NonNull
  public final ImageView ivLangNext;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivLogoutNext;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final ImageView ivManageNext;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivModeNext;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyNext;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileNext;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivWebNext;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSeePlans;

  @NonNull
  public final TextView tvWeb;

  /**
   * Current view model, returned by getViewModel; only setViewModel in the subclass writes it, and
   * it stays null until that is called.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Receives every view already resolved and cast by the subclass, in the fixed parameter order
   * declared here. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * binding tracks; SettingsFragmentBindingImpl passes 0.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContinue, ConstraintLayout clDeleteAccount,
      ConstraintLayout clFeedback, ConstraintLayout clLanguage, ConstraintLayout clLogout,
      ConstraintLayout clManage, ConstraintLayout clMode, ConstraintLayout clPrivacy,
      ConstraintLayout clProfile, ConstraintLayout clWeb, ConstraintLayout frameLayout4,
      ImageView ivDeleteAccount, ImageView ivDeleteNext, ImageView ivFeedback,
      ImageView ivFeedbackNext, ImageView ivLangNext, ImageView ivLanguage, ImageView ivLogout,
      ImageView ivLogoutNext, ImageView ivManage, ImageView ivManageNext, ImageView ivMode,
      ImageView ivModeNext, ImageView ivPrivacy, ImageView ivPrivacyNext, ImageView ivProfile,
      ImageView ivProfileNext, ImageView ivWeb, ImageView ivWebNext, ProgressBar pbWait,
      TextView tvDeleteAccount, TextView tvFeedback, TextView tvLanguage, TextView tvLogout,
      TextView tvManage, TextView tvMode, TextView tvPremium, TextView tvPrivacy, TextView tvProfile,
      TextView tvSeePlans, TextView tvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContinue = clContinue;
    this.clDeleteAccount = clDeleteAccount;
    this.clFeedback = clFeedback;
    this.clLanguage = clLanguage;
    this.clLogout = clLogout;
    this.clManage = clManage;
    this.clMode = clMode;
    this.clPrivacy = clPrivacy;
    this.clProfile = clProfile;
    this.clWeb = clWeb;
    this.frameLayout4 = frameLayout4;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivDeleteNext = ivDeleteNext;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackNext = ivFeedbackNext;
    this.ivLangNext = ivLangNext;
    this.ivLanguage = ivLanguage;
    this.ivLogout = ivLogout;
    this.ivLogoutNext = ivLogoutNext;
    this.ivManage = ivManage;
    this.ivManageNext = ivManageNext;
    this.ivMode = ivMode;
    this.ivModeNext = ivModeNext;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyNext = ivPrivacyNext;
    this.ivProfile = ivProfile;
    this.ivProfileNext = ivProfileNext;
    this.ivWeb = ivWeb;
    this.ivWebNext = ivWebNext;
    this.pbWait = pbWait;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFeedback = tvFeedback;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvManage = tvManage;
    this.tvMode = tvMode;
    this.tvPremium = tvPremium;
    this.tvPrivacy = tvPrivacy;
    this.tvProfile = tvProfile;
    this.tvSeePlans = tvSeePlans;
    this.tvWeb = tvWeb;
  }

  /**
   * Implemented by SettingsFragmentBindingImpl, which stores the value in mViewModel; passing null
   * clears it.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated hierarchy is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument is passed through as the binding component of the
    // new instance.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout
    // parameters from a container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with a
    // caller-chosen component.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from settings_fragment, using the default component.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the settings_fragment layout id and casts the result
    // to this type.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
