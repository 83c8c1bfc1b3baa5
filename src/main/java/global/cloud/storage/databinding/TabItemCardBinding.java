/*
 * Binds the tab_item_card layout, whose root is a MaterialCardView holding an ImageView with id
 * icon. The inflate overloads inflate the layout and hand the result to bind, which resolves icon
 * and throws, naming the id, if it is absent.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import global.cloud.storage.R;

public final class TabItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, the card at the layout root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  private TabItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards when attachToParent is true; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tab_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so it is cast rather than looked up; a root of another type
      // throws ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new TabItemCardBinding((MaterialCardView) rootView, cardView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
