/*
 * Wraps login_fragment with a plain view binding. inflate builds the view tree, and bind looks up
 * the sign-in button and the progress bar under the root, throwing at once if either is absent.
 * There is no dirty state, no rebinding and no component; the object only keeps the root and the
 * two view references found at bind time.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
  public final ProgressBar pbWait;

  /**
   * Private, so instances only come from bind, which has already checked that both views exist.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull ProgressBar pbWait) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.pbWait = pbWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching is
    // done separately by addView below.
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
    // Either failed lookup breaks out of this block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new LoginFragmentBinding((ConstraintLayout) rootView, btnSignIn, pbWait);
    }
    // For example, if pb_wait is absent, id is R.id.pb_wait here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
