/*
 * Binds the item_parent layout: a group label text view and a nested RecyclerView under a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to the parent,
 * then calls bind. bind finds rvChild before txtGroupNo and creates the binding only when both are
 * present. If either is absent, bind throws a NullPointerException carrying that view's resource
 * name.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.cloud.storage.R;

public final class ItemParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView txtGroupNo;

  private ItemParentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChild,
      @NonNull TextView txtGroupNo) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.txtGroupNo = txtGroupNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being sought, so if rvChild is missing the error names rvChild and
    // txtGroupNo is never searched.
    missingId: {
      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.txtGroupNo;
      TextView txtGroupNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemParentBinding((ConstraintLayout) rootView, rvChild, txtGroupNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
