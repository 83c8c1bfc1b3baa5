/*
 * Wraps the inflated fragment_new_premium layout in an object that holds typed, non-null
 * references to its required child views. Callers either use an inflate overload, which always
 * finishes in bind, or pass an already inflated root to bind directly. bind looks up each view by
 * resource id in a fixed order. At the first view it cannot find, it throws with that id's
 * resource name, so a returned binding never holds a null view. The references are set once in the
 * private constructor and never change afterward.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import global.cloud.storage.R;

/**
 * Instances come only from bind because the constructor is private; every public field is final
 * and refers to a view inside the tree returned by getRoot.
 */
public final class FragmentNewPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final ConstraintLayout itemUnlock;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final LinearLayout lyAds;

  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final LinearLayout lySpeed;

  @NonNull
  public final LinearLayout lyStorage;

  @NonNull
  public final ConstraintLayout lyTabs;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView txtCancelMsg;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final View vAds;

  @NonNull
  public final View vData;

  @NonNull
  public final View vSpeed;

  @NonNull
  public final View vStorage;

  /**
   * Only stores the references; bind has already checked each one for null, so no check is
   * repeated here.
   */
  private FragmentNewPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBtn, @NonNull MaterialCardView btnContinue,
      @NonNull ConstraintLayout itemUnlock, @NonNull LottieAnimationView lavProgress,
      @NonNull LinearLayout lyAds, @NonNull LinearLayout lyData, @NonNull LinearLayout lySpeed,
      @NonNull LinearLayout lyStorage, @NonNull ConstraintLayout lyTabs,
      @NonNull RecyclerView rvPlan, @NonNull TabLayout tabLayout, @NonNull TextView tvContinue,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrice, @NonNull TextView tvStorage,
      @NonNull TextView txtCancelMsg, @NonNull TextView txtGo, @NonNull View vAds,
      @NonNull View vData, @NonNull View vSpeed, @NonNull View vStorage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnContinue = btnContinue;
    this.itemUnlock = itemUnlock;
    this.lavProgress = lavProgress;
    this.lyAds = lyAds;
    this.lyData = lyData;
    this.lySpeed = lySpeed;
    this.lyStorage = lyStorage;
    this.lyTabs = lyTabs;
    this.rvPlan = rvPlan;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvStorage = tvStorage;
    this.txtCancelMsg = txtCancelMsg;
    this.txtGo = txtGo;
    this.vAds = vAds;
    this.vData = vData;
    this.vSpeed = vSpeed;
    this.vStorage = vStorage;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout because bind cast it
   * to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentNewPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly and a null parent ends in a NullPointerException.
   */
  @NonNull
  public static FragmentNewPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout parameters, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_new_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups happen on the fully inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentNewPremiumBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it is assigned before each lookup so that after a
    // break it still names the view that was missing.
    int id;
    // Each break leaves this labeled block early and falls through to the throw below; the only
    // way to return normally is to find every view.
    missingId: {
      id = R.id.back_btn;
      // Lookup order decides which id the error reports: if both back_btn and btn_continue are
      // absent, only back_btn is named.
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialCardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.item_unlock;
      ConstraintLayout itemUnlock = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlock == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView lavProgress = ViewBindings.findChildViewById(rootView, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.lyAds;
      LinearLayout lyAds = ViewBindings.findChildViewById(rootView, id);
      if (lyAds == null) {
        break missingId;
      }

      id = R.id.lyData;
      LinearLayout lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }

      id = R.id.lySpeed;
      LinearLayout lySpeed = ViewBindings.findChildViewById(rootView, id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.lyStorage;
      LinearLayout lyStorage = ViewBindings.findChildViewById(rootView, id);
      if (lyStorage == null) {
        break missingId;
      }

      id = R.id.lyTabs;
      ConstraintLayout lyTabs = ViewBindings.findChildViewById(rootView, id);
      if (lyTabs == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.vAds;
      View vAds = ViewBindings.findChildViewById(rootView, id);
      if (vAds == null) {
        break missingId;
      }

      id = R.id.vData;
      View vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      id = R.id.vSpeed;
      View vSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vSpeed == null) {
        break missingId;
      }

      id = R.id.vStorage;
      View vStorage = ViewBindings.findChildViewById(rootView, id);
      if (vStorage == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type fails here with
      // a ClassCastException rather than with the missing-view message.
      return new FragmentNewPremiumBinding((ConstraintLayout) rootView, backBtn, btnContinue,
          itemUnlock, lavProgress, lyAds, lyData, lySpeed, lyStorage, lyTabs, rvPlan, tabLayout,
          tvContinue, tvPlanName, tvPrice, tvStorage, txtCancelMsg, txtGo, vAds, vData, vSpeed,
          vStorage);
    }
    // Turns the numeric id into its resource name, so a missing rv_plan yields a name ending in
    // "id/rv_plan" and the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; callers that catch it
    // should rely on this message to learn which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
