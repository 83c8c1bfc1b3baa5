/*
 * Holds typed references to the views of the upload screen layout, including a nested binding for
 * the included progress bar layout. inflate inflates the layout and passes the root to bind; bind
 * can also be called on a view tree that already exists. bind looks up each child by ID in order,
 * builds the nested progress binding as soon as its host view is found, and throws when the first
 * required view is absent. The instance keeps final references only and holds no other state.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * A nested binding for the child with ID included_progress, so its inner views are reached
   * through this field instead of through a raw view.
   */
  @NonNull
  public final CustomProgressBarBinding includedProgress;

  @NonNull
  public final MaterialButton ivClose;

  @NonNull
  public final AppCompatImageView ivSubs;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final ConstraintLayout lySubscription;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packagePrice;

  /**
   * Typed as a plain View, so bind accepts any view class with this ID and callers can use only
   * the View API on it.
   */
  @NonNull
  public final View shimmerOverlay;

  @NonNull
  public final TextView tvUploadedFiles;

  @NonNull
  public final TextView tvUploadedFilesTitle;

  private FragmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adNative, @NonNull MaterialButton btnDone,
      @NonNull CustomProgressBarBinding includedProgress, @NonNull MaterialButton ivClose,
      @NonNull AppCompatImageView ivSubs, @NonNull LottieAnimationView lavProgress,
      @NonNull ConstraintLayout lySubscription, @NonNull AppCompatTextView packageName,
      @NonNull AppCompatTextView packagePrice, @NonNull View shimmerOverlay,
      @NonNull TextView tvUploadedFiles, @NonNull TextView tvUploadedFilesTitle) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.btnDone = btnDone;
    this.includedProgress = includedProgress;
    this.ivClose = ivClose;
    this.ivSubs = ivSubs;
    this.lavProgress = lavProgress;
    this.lySubscription = lySubscription;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.shimmerOverlay = shimmerOverlay;
    this.tvUploadedFiles = tvUploadedFiles;
    this.tvUploadedFilesTitle = tvUploadedFilesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the optional addView below decides it; the parent is
    // still passed so layout parameters can be generated from it.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.adNative;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.included_progress;
      View includedProgress = ViewBindings.findChildViewById(rootView, id);
      if (includedProgress == null) {
        break missingId;
      }
      // The nested bind runs right after its host is confirmed, so a failure inside it comes
      // before any check on the views after it, such as ivClose.
      CustomProgressBarBinding binding_includedProgress = CustomProgressBarBinding.bind(includedProgress);

      id = R.id.ivClose;
      MaterialButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSubs;
      AppCompatImageView ivSubs = ViewBindings.findChildViewById(rootView, id);
      if (ivSubs == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView lavProgress = ViewBindings.findChildViewById(rootView, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.lySubscription;
      ConstraintLayout lySubscription = ViewBindings.findChildViewById(rootView, id);
      if (lySubscription == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_price;
      AppCompatTextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.shimmerOverlay;
      View shimmerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOverlay == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_files;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_files_title;
      TextView tvUploadedFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFilesTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the result is built only after
      // all twelve children and the nested binding resolved.
      return new FragmentUploadBinding((ConstraintLayout) rootView, adNative, btnDone,
          binding_includedProgress, ivClose, ivSubs, lavProgress, lySubscription, packageName,
          packagePrice, shimmerOverlay, tvUploadedFiles, tvUploadedFilesTitle);
    }
    // Converts the failing numeric ID into its resource name, so a missing lav_progress shows up
    // in the message by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException means a caller either gets a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
