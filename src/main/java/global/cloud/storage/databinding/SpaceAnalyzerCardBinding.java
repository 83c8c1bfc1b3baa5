/*
 * Binds the single textTitle view of the space_analyzer_card layout, which is inflated straight
 * into a caller-supplied parent that then serves as the binding's root.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.cloud.storage.R;

public final class SpaceAnalyzerCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  private SpaceAnalyzerCardBinding(@NonNull View rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceAnalyzerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the root
    // returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this LayoutInflater call attaches the inflated views to parent, so bind
    // searches the parent for textTitle.
    inflater.inflate(R.layout.space_analyzer_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SpaceAnalyzerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SpaceAnalyzerCardBinding(rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
