/*
 * Gives typed access to the progress bar and five text views of the side_menu_header layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and then call bind. bind
 * looks each view up by id under the root and builds the binding only when all six are found;
 * otherwise it throws, naming the first id that is missing.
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

import global.cloud.storage.R;

public final class SideMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textLastBackup;

  @NonNull
  public final TextView textOf;

  @NonNull
  public final TextView textStorage;

  @NonNull
  public final TextView textTotalStorage;

  @NonNull
  public final TextView textUsedStorage;

  private SideMenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView textLastBackup, @NonNull TextView textOf, @NonNull TextView textStorage,
      @NonNull TextView textTotalStorage, @NonNull TextView textUsedStorage) {
    this.rootView = rootView;
    this.progress = progress;
    this.textLastBackup = textLastBackup;
    this.textOf = textOf;
    this.textStorage = textStorage;
    this.textTotalStorage = textTotalStorage;
    this.textUsedStorage = textUsedStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, then adds the
    // view itself when asked; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.side_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id that was not found and the error message names it.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textLastBackup;
      TextView textLastBackup = ViewBindings.findChildViewById(rootView, id);
      if (textLastBackup == null) {
        break missingId;
      }

      id = R.id.textOf;
      TextView textOf = ViewBindings.findChildViewById(rootView, id);
      if (textOf == null) {
        break missingId;
      }

      id = R.id.textStorage;
      TextView textStorage = ViewBindings.findChildViewById(rootView, id);
      if (textStorage == null) {
        break missingId;
      }

      id = R.id.textTotalStorage;
      TextView textTotalStorage = ViewBindings.findChildViewById(rootView, id);
      if (textTotalStorage == null) {
        break missingId;
      }

      id = R.id.textUsedStorage;
      TextView textUsedStorage = ViewBindings.findChildViewById(rootView, id);
      if (textUsedStorage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose root is of another type throws
      // ClassCastException here.
      return new SideMenuHeaderBinding((ConstraintLayout) rootView, progress, textLastBackup,
          textOf, textStorage, textTotalStorage, textUsedStorage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
