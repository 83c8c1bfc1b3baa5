/*
 * Finds the five child views of the item_child layout under its ConstraintLayout root and holds
 * them as final fields; there are no data binding variables. inflate creates the view tree and
 * passes it to bind. bind looks up each view by id in a fixed order and builds the binding only if
 * all are found. If a lookup fails, bind throws with the resource name of the first missing id.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.cloud.storage.R;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPhotoThumbnail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtSize;

  private ItemChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgPhotoThumbnail, @NonNull TextView txtName, @NonNull TextView txtPath,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgPhotoThumbnail = imgPhotoThumbnail;
    this.txtName = txtName;
    this.txtPath = txtPath;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters.
    // It also makes the returned value the layout's own root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if txtPath is absent the checks stop there and txtSize is never looked up.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgPhotoThumbnail;
      ImageView imgPhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoThumbnail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast assumes the item_child root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemChildBinding((ConstraintLayout) rootView, imgCheck, imgPhotoThumbnail, txtName,
          txtPath, txtSize);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
