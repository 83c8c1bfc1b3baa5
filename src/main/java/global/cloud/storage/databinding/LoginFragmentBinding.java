package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

/**
 * View binding for login_fragment: the Google sign-in prompt.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final LinearLayout encryptionLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ConstraintLayout lyMain;

  @NonNull
  public final LinearLayout lySkip;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndToEnd;

  @NonNull
  public final TextView tvTitle;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull LinearLayout encryptionLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivIllustration,
      @NonNull ConstraintLayout lyMain, @NonNull LinearLayout lySkip, @NonNull ProgressBar pbWait,
      @NonNull TextView skipButton, @NonNull TextView tvDesc, @NonNull TextView tvEndToEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.encryptionLayout = encryptionLayout;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
    this.lyMain = lyMain;
    this.lySkip = lySkip;
    this.pbWait = pbWait;
    this.skipButton = skipButton;
    this.tvDesc = tvDesc;
    this.tvEndToEnd = tvEndToEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.encryption_layout;
      LinearLayout encryptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (encryptionLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      ConstraintLayout lyMain = (ConstraintLayout) rootView;

      id = R.id.lySkip;
      LinearLayout lySkip = ViewBindings.findChildViewById(rootView, id);
      if (lySkip == null) {
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_to_end;
      TextView tvEndToEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEndToEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginFragmentBinding((ConstraintLayout) rootView, btnSignIn, encryptionLayout,
          ivClose, ivIllustration, lyMain, lySkip, pbWait, skipButton, tvDesc, tvEndToEnd,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
