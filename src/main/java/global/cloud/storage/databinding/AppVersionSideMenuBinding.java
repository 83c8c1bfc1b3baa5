/*
 * Holds the root LinearLayout and the version TextView of the side-menu version row, found by id
 * under the given root. Inflation always passes through bind, which throws a NullPointerException
 * with the missing id's resource name when the TextView is not found.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.cloud.storage.R;

public final class AppVersionSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionNumber;

  private AppVersionSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersionNumber) {
    this.rootView = rootView;
    this.appVersionNumber = appVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached here after inflation rather than by the inflater. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_version_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionSideMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appVersionNumber;
      TextView appVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (appVersionNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AppVersionSideMenuBinding((LinearLayout) rootView, appVersionNumber);
    }
    // Reached only through break missingId, so id still holds R.id.appVersionNumber, the one
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
