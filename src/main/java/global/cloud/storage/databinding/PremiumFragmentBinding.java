/*
 * Holds typed references to the views of the premium_fragment layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands its root to
 * bind. A caller can also call bind directly on a tree inflated elsewhere. bind resolves every
 * required child by id in a fixed order and only then calls the private constructor. If a view is
 * missing, bind throws a NullPointerException naming that view's resource, so a built instance has
 * every field set and mirrors the tree it was built from.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;

public final class PremiumFragmentBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ImageView iconAdsFree;

  @NonNull
  public final ImageView iconAdvanceFeatures;

  @NonNull
  public final ImageView iconRegularUpdate;

  @NonNull
  public final ImageView iconStorage;

  @NonNull
  public final ConstraintLayout itemUnlock;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final TextView ivPremiumAccess;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAdsFree;

  @NonNull
  public final TextView textAdvanceFeatures;

  @NonNull
  public final TextView textRegularUpdate;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView txtCancelMsg;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Private, so instances come only from bind, after it has found every view; the arguments follow
   * the field order.
   */
  private PremiumFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBtn, @NonNull ConstraintLayout btnContinue,
      @NonNull ImageView iconAdsFree, @NonNull ImageView iconAdvanceFeatures,
      @NonNull ImageView iconRegularUpdate, @NonNull ImageView iconStorage,
      @NonNull ConstraintLayout itemUnlock, @NonNull ImageView ivIconTop,
      @NonNull TextView ivPremiumAccess, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvPlan, @NonNull ScrollView sv,
      @NonNull TabLayout tabLayout, @NonNull TextView textAdsFree,
      @NonNull TextView textAdvanceFeatures, @NonNull TextView textRegularUpdate,
      @NonNull MaterialTextView tvContinue, @NonNull TextView tvPlanName,
      @NonNull TextView tvStorage, @NonNull TextView txtCancelMsg, @NonNull TextView txtGo,
      @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnContinue = btnContinue;
    this.iconAdsFree = iconAdsFree;
    this.iconAdvanceFeatures = iconAdvanceFeatures;
    this.iconRegularUpdate = iconRegularUpdate;
    this.iconStorage = iconStorage;
    this.itemUnlock = itemUnlock;
    this.ivIconTop = ivIconTop;
    this.ivPremiumAccess = ivPremiumAccess;
    this.layoutTop = layoutTop;
    this.mainLayout = mainLayout;
    this.rvPlan = rvPlan;
    this.sv = sv;
    this.tabLayout = tabLayout;
    this.textAdsFree = textAdsFree;
    this.textAdvanceFeatures = textAdvanceFeatures;
    this.textRegularUpdate = textRegularUpdate;
    this.tvContinue = tvContinue;
    this.tvPlanName = tvPlanName;
    this.tvStorage = tvStorage;
    this.txtCancelMsg = txtCancelMsg;
    this.txtGo = txtGo;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. Inflating against parent still gives the root layout
    // params from it, but with true LayoutInflater would return parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.premium_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated premium_fragment tree; rootView must be a ConstraintLayout, since
   * it is cast both for mainLayout and for the root.
   */
  @NonNull
  public static PremiumFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the id that
      // failed. For example, if back_btn and btn_continue are found but icon_ads_free is not, id
      // is R.id.icon_ads_free when the block exits.
      id = R.id.back_btn;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.icon_ads_free;
      ImageView iconAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (iconAdsFree == null) {
        break missingId;
      }

      id = R.id.icon_advance_features;
      ImageView iconAdvanceFeatures = ViewBindings.findChildViewById(rootView, id);
      if (iconAdvanceFeatures == null) {
        break missingId;
      }

      id = R.id.icon_regular_update;
      ImageView iconRegularUpdate = ViewBindings.findChildViewById(rootView, id);
      if (iconRegularUpdate == null) {
        break missingId;
      }

      id = R.id.icon_storage;
      ImageView iconStorage = ViewBindings.findChildViewById(rootView, id);
      if (iconStorage == null) {
        break missingId;
      }

      id = R.id.item_unlock;
      ConstraintLayout itemUnlock = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlock == null) {
        break missingId;
      }

      id = R.id.ivIconTop;
      ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTop == null) {
        break missingId;
      }

      id = R.id.ivPremiumAccess;
      TextView ivPremiumAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumAccess == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id because mainLayout is the root itself. The
      // cast sits between lookups, so a root of another type throws ClassCastException only after
      // the first ten views are found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_ads_free;
      TextView textAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (textAdsFree == null) {
        break missingId;
      }

      id = R.id.text_advance_features;
      TextView textAdvanceFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanceFeatures == null) {
        break missingId;
      }

      id = R.id.text_regular_update;
      TextView textRegularUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textRegularUpdate == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.txt_cancel_msg;
      TextView txtCancelMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelMsg == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; rootView is passed both as the root and as
      // mainLayout.
      return new PremiumFragmentBinding((ConstraintLayout) rootView, backBtn, btnContinue,
          iconAdsFree, iconAdvanceFeatures, iconRegularUpdate, iconStorage, itemUnlock, ivIconTop,
          ivPremiumAccess, layoutTop, mainLayout, rvPlan, sv, tabLayout, textAdsFree,
          textAdvanceFeatures, textRegularUpdate, tvContinue, tvPlanName, tvStorage, txtCancelMsg,
          txtGo, txtPrivacy);
    }
    // Turns the int id into its full resource name, one ending in :id/icon_ads_free in the example
    // above. An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
