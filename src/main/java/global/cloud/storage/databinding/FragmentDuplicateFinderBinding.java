/*
 * Looks up the duplicate-finder screen's views by id once and keeps them in final fields, with no
 * observable state and no rebinding. Either inflate overload inflates the layout, attaches it to a
 * parent only if asked and hands the root to bind. bind finds each required view in turn and wraps
 * the toolbar view in its own binding. If any required view is missing it throws with that view's
 * resource name, so a layout change that drops an id fails as soon as the screen is bound.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

/**
 * View binding for fragment_duplicate_finder: the search animation, then the duplicate groups.
 */
public final class FragmentDuplicateFinderBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to ConstraintLayout, so a different root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelSearch;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout lyAnim;

  @NonNull
  public final RecyclerView rvImagesParent;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectedSpace;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDuplicateFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelSearch, @NonNull MaterialButton btnDelete,
      @NonNull AppCompatCheckBox cbSelectAll, @NonNull ImageView ivNoData,
      @NonNull LinearLayout lyAnim, @NonNull RecyclerView rvImagesParent,
      @NonNull ActivityToolbarBinding toolbar, @NonNull TextView tvNoData,
      @NonNull TextView tvSelectedSpace) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnDelete = btnDelete;
    this.cbSelectAll = cbSelectAll;
    this.ivNoData = ivNoData;
    this.lyAnim = lyAnim;
    this.rvImagesParent = rvImagesParent;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvSelectedSpace = tvSelectedSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand below, so the parent's layout
    // parameters apply but the view is attached only when asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_duplicate_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateFinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that finds nothing breaks out of this block; a full success returns from inside
    // it.
    missingId: {
      // id is set before each search, so after a break it still holds the id that was missing.
      id = R.id.btnCancelSearch;
      MaterialButton btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lyAnim;
      LinearLayout lyAnim = ViewBindings.findChildViewById(rootView, id);
      if (lyAnim == null) {
        break missingId;
      }

      id = R.id.rvImagesParent;
      RecyclerView rvImagesParent = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then wrapped by ActivityToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      // The id is tv_no_data while the field is tvNoData, so renaming either one means changing
      // this line too.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectedSpace;
      TextView tvSelectedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpace == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentDuplicateFinderBinding((ConstraintLayout) rootView, btnCancelSearch,
          btnDelete, cbSelectAll, ivNoData, lyAnim, rvImagesParent, binding_toolbar, tvNoData,
          tvSelectedSpace);
    }
    // Turns the missing id into its resource name for the message, e.g. a missing btnDelete gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
