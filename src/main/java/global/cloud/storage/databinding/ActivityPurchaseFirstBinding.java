/*
 * Binds the activity_purchase_first layout. inflate creates the view tree without attaching it and
 * hands it to bind, which resolves each child id in a fixed order before calling the private
 * constructor. The root is stored both as rootView and as mainLayout, so both fields and getRoot()
 * refer to one object. Fields are final, so a binding mirrors only the tree it was built from and
 * must be rebuilt if that tree is inflated again. A failed lookup is reported as a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;

/**
 * Holds typed references to the required views of activity_purchase_first. An instance exists only
 * if all 24 child lookups succeed and the root is a ConstraintLayout.
 */
public final class ActivityPurchaseFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a button class, so bind accepts back_btn only if the view under
   * that id is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ConstraintLayout itemUnlock;

  @NonNull
  public final ImageView ivAdsFree;

  @NonNull
  public final ImageView ivDataSecurity;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ImageView ivStorage;

  /**
   * A LottieAnimationView from the Lottie library, so the layout must declare that class under
   * lav_progress.
   */
  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final ConstraintLayout lyAds;

  @NonNull
  public final ConstraintLayout lyDataSecurity;

  @NonNull
  public final ConstraintLayout lySpeed;

  @NonNull
  public final ConstraintLayout lyStorage;

  /**
   * Not found by id: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdsFree;

  /**
   * Declared as MaterialTextView rather than TextView, so a plain TextView under tv_continue would
   * fail the cast in bind.
   */
  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final TextView tvDataSecurity;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView txtCancelMsg;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Private and does no checks: bind is its only caller and passes references it has already
   * resolved, so every field is non-null once constructed.
   */
  private ActivityPurchaseFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBtn, @NonNull ConstraintLayout btnContinue,
      @NonNull ConstraintLayout itemUnlock, @NonNull ImageView ivAdsFree,
      @NonNull ImageView ivDataSecurity, @NonNull ImageView ivSpeed, @NonNull ImageView ivStars,
      @NonNull ImageView ivStorage, @NonNull LottieAnimationView lavProgress,
      @NonNull ConstraintLayout lyAds, @NonNull ConstraintLayout lyDataSecurity,
      @NonNull ConstraintLayout lySpeed, @NonNull ConstraintLayout lyStorage,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvPlan,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAdsFree, @NonNull MaterialTextView tvContinue,
      @NonNull TextView tvDataSecurity, @NonNull TextView tvPlanName, @NonNull TextView tvSpeed,
      @NonNull TextView tvStorage, @NonNull TextView txtCancelMsg, @NonNull TextView txtGo,
      @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnContinue = btnContinue;
    this.itemUnlock = itemUnlock;
    this.ivAdsFree = ivAdsFree;
    this.ivDataSecurity = ivDataSecurity;
    this.ivSpeed = ivSpeed;
    this.ivStars = ivStars;
    this.ivStorage = ivStorage;
    this.lavProgress = lavProgress;
    this.lyAds = lyAds;
    this.lyDataSecurity = lyDataSecurity;
    this.lySpeed = lySpeed;
    this.lyStorage = lyStorage;
    this.mainLayout = mainLayout;
    this.rvPlan = rvPlan;
    this.tabLayout = tabLayout;
    this.tvAdsFree = tvAdsFree;
    this.tvContinue = tvContinue;
    this.tvDataSecurity = tvDataSecurity;
    this.tvPlanName = tvPlanName;
    this.tvSpeed = tvSpeed;
    this.tvStorage = tvStorage;
    this.txtCancelMsg = txtCancelMsg;
    this.txtGo = txtGo;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; layout params for the root are generated only when a parent
   * is given, so the caller supplies them when placing getRoot().
   */
  @NonNull
  public static ActivityPurchaseFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs, while parent still
    // shapes its layout params; when attachToParent is true the root is added manually, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_purchase_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere from this layout, such as by setContentView. Lookups
   * run in field order, and each writes id first, so when one fails the break skips to the code
   * after the labelled block with id naming the missing view.
   */
  @NonNull
  public static ActivityPurchaseFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      // The generic result is cast to ConstraintLayout at assignment, so a view of another class
      // under back_btn throws ClassCastException instead of reaching the missing-id message.
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.item_unlock;
      ConstraintLayout itemUnlock = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlock == null) {
        break missingId;
      }

      id = R.id.ivAdsFree;
      ImageView ivAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsFree == null) {
        break missingId;
      }

      id = R.id.ivDataSecurity;
      ImageView ivDataSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivDataSecurity == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStars;
      ImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView lavProgress = ViewBindings.findChildViewById(rootView, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.lyAds;
      ConstraintLayout lyAds = ViewBindings.findChildViewById(rootView, id);
      if (lyAds == null) {
        break missingId;
      }

      id = R.id.lyDataSecurity;
      ConstraintLayout lyDataSecurity = ViewBindings.findChildViewById(rootView, id);
      if (lyDataSecurity == null) {
        break missingId;
      }

      id = R.id.lySpeed;
      ConstraintLayout lySpeed = ViewBindings.findChildViewById(rootView, id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.lyStorage;
      ConstraintLayout lyStorage = ViewBindings.findChildViewById(rootView, id);
      if (lyStorage == null) {
        break missingId;
      }

      // This cast follows 13 successful lookups, so a missing earlier child produces the
      // NullPointerException first, and a root of another class is reported only once those have
      // passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material components library; as with every typed lookup here, a
      // view of another class under tabLayout fails with ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAdsFree;
      TextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDataSecurity;
      TextView tvDataSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSecurity == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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

      // Reached only after every lookup returned non-null; the root is cast again for rootView,
      // the same object already held as mainLayout.
      return new ActivityPurchaseFirstBinding((ConstraintLayout) rootView, backBtn, btnContinue,
          itemUnlock, ivAdsFree, ivDataSecurity, ivSpeed, ivStars, ivStorage, lavProgress, lyAds,
          lyDataSecurity, lySpeed, lyStorage, mainLayout, rvPlan, tabLayout, tvAdsFree, tvContinue,
          tvDataSecurity, tvPlanName, tvSpeed, tvStorage, txtCancelMsg, txtGo, txtPrivacy);
    }
    // Converts the numeric id into package:id/entry form, so the message names the XML id, for
    // example one ending in :id/txt_cancel_msg, rather than the field name txtCancelMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the lookups after it never run, so repairing the
    // layout may reveal another missing view on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
