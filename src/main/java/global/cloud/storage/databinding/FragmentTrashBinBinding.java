/*
 * Holds typed references to the views of the trash bin fragment layout, so callers reach them
 * without repeated ID lookups. An instance comes from inflate, which inflates the layout and
 * passes the root to bind, or from calling bind on an existing view tree. bind resolves the
 * children by ID in a fixed order, wraps the toolbar child in its own nested binding, and throws
 * as soon as a child is missing. All fields are final, so one instance stays tied to the single
 * view tree it was built from.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;

import global.cloud.storage.R;

public final class FragmentTrashBinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final ConstraintLayout clBottomAd;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView nativeAdLoader;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvTrashBin;

  /**
   * A nested binding rather than a raw view, built from the child with ID toolbar so that child's
   * own views can be reached through it.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  private FragmentTrashBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adNative, @NonNull FrameLayout btnDelete,
      @NonNull MaterialButton btnRestore, @NonNull ConstraintLayout clBottomAd,
      @NonNull ConstraintLayout clButtons, @NonNull ImageView ivNoData,
      @NonNull TextView nativeAdLoader, @NonNull ProgressBar pbWait,
      @NonNull RecyclerView rvTrashBin, @NonNull ActivityToolbarBinding toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.btnDelete = btnDelete;
    this.btnRestore = btnRestore;
    this.clBottomAd = clBottomAd;
    this.clButtons = clButtons;
    this.ivNoData = ivNoData;
    this.nativeAdLoader = nativeAdLoader;
    this.pbWait = pbWait;
    this.rvTrashBin = rvTrashBin;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrashBinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from a parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrashBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added by hand below; passing the
    // parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_trash_bin, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView would otherwise throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrashBinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Every lookup shares one failure path: control leaves the labelled block only through a
    // break, because the success path returns from inside it.
    missingId: {
      id = R.id.adNative;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      MaterialButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.clBottomAd;
      ConstraintLayout clBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAd == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.nativeAdLoader;
      TextView nativeAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoader == null) {
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.rv_trash_bin;
      RecyclerView rvTrashBin = ViewBindings.findChildViewById(rootView, id);
      if (rvTrashBin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the toolbar's own
      // binding surfaces before any later missing ID can be reported.
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, and only after every child has been found.
      return new FragmentTrashBinBinding((ConstraintLayout) rootView, adNative, btnDelete,
          btnRestore, clBottomAd, clButtons, ivNoData, nativeAdLoader, pbWait, rvTrashBin,
          binding_toolbar, tvCancel, tvNoData);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/name form, so a
    // missing tv_no_data is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
