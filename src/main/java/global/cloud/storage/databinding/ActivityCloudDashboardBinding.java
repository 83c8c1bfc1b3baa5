/*
 * Wraps the activity_cloud_dashboard layout in an object that holds a typed reference to each
 * required view, so callers use fields instead of repeated lookups. inflate builds the view tree
 * and passes it to bind, which resolves every child id in a fixed order. bind calls the private
 * constructor only when all of them are found. The root view is stored twice, as rootView for
 * getRoot and as adView, so both name the same ConstraintLayout. All fields are final and are set
 * only after the null checks, so a built binding never holds a null view.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import global.cloud.storage.R;

public final class ActivityCloudDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is the same object
   * getRoot() returns, and padding or visibility set here acts on the layout root.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ConstraintLayout btnUpload;

  @NonNull
  public final ImageView ivSubsEnd;

  @NonNull
  public final CardView lyLogin;

  @NonNull
  public final ConstraintLayout lyPremium;

  @NonNull
  public final ConstraintLayout lyPremiumBox;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final LinearProgressIndicator progressStorage;

  @NonNull
  public final RecyclerView rvCloudItems;

  /**
   * Typed as plain View, so bind accepts a view of any class under shimmerOverlay.
   */
  @NonNull
  public final View shimmerOverlay;

  @NonNull
  public final CardView storageCardView;

  @NonNull
  public final TextView tvCategoryTag;

  @NonNull
  public final TextView tvPremiumDes;

  @NonNull
  public final TextView tvPremiumTitle;

  @NonNull
  public final TextView tvStorageInfo;

  @NonNull
  public final TextView tvStorageTag;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so instances come only from bind; it copies references that bind has already checked
   * and does no checks of its own.
   */
  private ActivityCloudDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView, @NonNull TextView btnUpgrade, @NonNull ConstraintLayout btnUpload,
      @NonNull ImageView ivSubsEnd, @NonNull CardView lyLogin, @NonNull ConstraintLayout lyPremium,
      @NonNull ConstraintLayout lyPremiumBox, @NonNull ProgressBar pbWait,
      @NonNull LinearProgressIndicator progressStorage, @NonNull RecyclerView rvCloudItems,
      @NonNull View shimmerOverlay, @NonNull CardView storageCardView, @NonNull TextView tvCategoryTag,
      @NonNull TextView tvPremiumDes, @NonNull TextView tvPremiumTitle, @NonNull TextView tvStorageInfo,
      @NonNull TextView tvStorageTag, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnUpgrade = btnUpgrade;
    this.btnUpload = btnUpload;
    this.ivSubsEnd = ivSubsEnd;
    this.lyLogin = lyLogin;
    this.lyPremium = lyPremium;
    this.lyPremiumBox = lyPremiumBox;
    this.pbWait = pbWait;
    this.progressStorage = progressStorage;
    this.rvCloudItems = rvCloudItems;
    this.shimmerOverlay = shimmerOverlay;
    this.storageCardView = storageCardView;
    this.tvCategoryTag = tvCategoryTag;
    this.tvPremiumDes = tvPremiumDes;
    this.tvPremiumTitle = tvPremiumTitle;
    this.tvStorageInfo = tvStorageInfo;
    this.tvStorageTag = tvStorageTag;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must place getRoot() itself;
   * with no parent, the inflater builds no layout params for the root.
   */
  @NonNull
  public static ActivityCloudDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout root
    // that bind needs while parent still shapes its layout params; the addView below does the
    // attaching, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_cloud_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere from this layout, such as one passed to setContentView.
   * Each lookup stores its id before searching, so a null result breaks out of the labelled block
   * with id naming the missing view; the code after the block runs only on that path, because
   * success returns inside it.
   */
  @NonNull
  public static ActivityCloudDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a search: a root of any other class throws ClassCastException before any child
      // is looked up.
      ConstraintLayout adView = (ConstraintLayout) rootView;

      id = R.id.btn_upgrade;
      // findChildViewById searches beneath the root, and its generic result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      ConstraintLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ivSubsEnd;
      ImageView ivSubsEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsEnd == null) {
        break missingId;
      }

      id = R.id.lyLogin;
      CardView lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.lyPremium;
      ConstraintLayout lyPremium = ViewBindings.findChildViewById(rootView, id);
      if (lyPremium == null) {
        break missingId;
      }

      id = R.id.lyPremiumBox;
      ConstraintLayout lyPremiumBox = ViewBindings.findChildViewById(rootView, id);
      if (lyPremiumBox == null) {
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.progressStorage;
      LinearProgressIndicator progressStorage = ViewBindings.findChildViewById(rootView, id);
      if (progressStorage == null) {
        break missingId;
      }

      id = R.id.rvCloudItems;
      RecyclerView rvCloudItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudItems == null) {
        break missingId;
      }

      id = R.id.shimmerOverlay;
      View shimmerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOverlay == null) {
        break missingId;
      }

      id = R.id.storageCardView;
      CardView storageCardView = ViewBindings.findChildViewById(rootView, id);
      if (storageCardView == null) {
        break missingId;
      }

      id = R.id.tvCategoryTag;
      TextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTag == null) {
        break missingId;
      }

      id = R.id.tvPremiumDes;
      TextView tvPremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDes == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tvStorageInfo;
      TextView tvStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageInfo == null) {
        break missingId;
      }

      id = R.id.tvStorageTag;
      TextView tvStorageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTag == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityCloudDashboardBinding((ConstraintLayout) rootView, adView, btnUpgrade,
          btnUpload, ivSubsEnd, lyLogin, lyPremium, lyPremiumBox, pbWait, progressStorage,
          rvCloudItems, shimmerOverlay, storageCardView, tvCategoryTag, tvPremiumDes, tvPremiumTitle,
          tvStorageInfo, tvStorageTag, tvUpload);
    }
    // Converts the numeric id into its package:id/entry resource name, so a missing btn_upload
    // gives a message ending in :id/btn_upload.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later lookups never run, so correcting one id in
    // the layout may expose the next one on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
