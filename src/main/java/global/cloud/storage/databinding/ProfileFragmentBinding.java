/*
 * Declares the typed view fields and the view-model variable of a data-binding class for the
 * profile_fragment layout, and leaves setViewModel to a concrete subclass. All the static inflate
 * and bind methods delegate to ViewDataBinding with R.layout.profile_fragment and cast the result
 * to this type. The overloads without a component use DataBindingUtil's default component; the
 * overloads that take a component are deprecated. The constructor is protected, so instances come
 * through those factory paths.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;
import global.cloud.storage.ui.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFullname;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final ConstraintLayout flName;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llUserPackage;

  @NonNull
  public final ProgressBar pbProgileImage;

  @NonNull
  public final ProgressBar pbWait;

  /**
   * Binding object of an included toolbar layout, so its views are reached through this object
   * rather than as direct fields here.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final AppCompatTextView tvUserPackage;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding together with the component and root; the views
   * arrive already found and are only stored.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnProceed, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clFullname, @NonNull EditText etEmail, @NonNull EditText etFullName,
      @NonNull FrameLayout flEmail, @NonNull ConstraintLayout flName,
      @NonNull ConstraintLayout frameLayout4, @NonNull Guideline glTop, @NonNull ImageView ivEdit,
      @NonNull ImageView ivEditImage, @NonNull ShapeableImageView ivUser,
      @NonNull LinearLayoutCompat llUserPackage, @NonNull ProgressBar pbProgileImage,
      @NonNull ProgressBar pbWait, @NonNull ActivityToolbarBinding toolbar, @NonNull TextView tvEmail,
      @NonNull TextView tvMode, @NonNull AppCompatTextView tvUserPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.clEmail = clEmail;
    this.clFullname = clFullname;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.flEmail = flEmail;
    this.flName = flName;
    this.frameLayout4 = frameLayout4;
    this.glTop = glTop;
    this.ivEdit = ivEdit;
    this.ivEditImage = ivEditImage;
    this.ivUser = ivUser;
    this.llUserPackage = llUserPackage;
    this.pbProgileImage = pbProgileImage;
    this.pbWait = pbWait;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvMode = tvMode;
    this.tvUserPackage = tvUserPackage;
  }

  /**
   * getViewModel reads mViewModel, so it reports a model set here only if the implementation
   * assigns that field.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the profile_fragment layout id, so the binding produced is the one for that layout,
    // cast from the base type.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, hence the cast to this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
