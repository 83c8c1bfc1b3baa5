/*
 * Gathers the app bar's five child views under a ConstraintLayout root into final fields. inflate
 * builds the appbar layout and hands its root to bind. bind looks up each id in a fixed order and
 * stops at the first one not found. Because id is updated before every lookup, the exception after
 * the labelled block names exactly that first missing view, and later ids are never searched.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import global.cloud.storage.R;

public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivPremium;

  @NonNull
  public final ShapeableImageView menuIconBg;

  @NonNull
  public final ProgressBar pbProgileImage;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView toolbarTitle;

  private AppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivPremium, @NonNull ShapeableImageView menuIconBg,
      @NonNull ProgressBar pbProgileImage, @NonNull ShapeableImageView profileImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivPremium = ivPremium;
    this.menuIconBg = menuIconBg;
    this.pbProgileImage = pbProgileImage;
    this.profileImage = profileImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false, so the inflater never adds the view. attachToParent decides
    // instead, and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if ivPremium and menuIconBg are found but pbProgileImage is not, id holds
      // R.id.pbProgileImage when the break leaves the block. In that case profileImage and
      // toolbarTitle are never looked up.
      id = R.id.ivPremium;
      LottieAnimationView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.menuIconBg;
      ShapeableImageView menuIconBg = ViewBindings.findChildViewById(rootView, id);
      if (menuIconBg == null) {
        break missingId;
      }

      id = R.id.pbProgileImage;
      ProgressBar pbProgileImage = ViewBindings.findChildViewById(rootView, id);
      if (pbProgileImage == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new AppbarBinding((ConstraintLayout) rootView, ivPremium, menuIconBg, pbProgileImage,
          profileImage, toolbarTitle);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
