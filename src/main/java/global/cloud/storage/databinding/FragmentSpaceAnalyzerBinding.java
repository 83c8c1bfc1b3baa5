/*
 * Wraps the inflated fragment_space_analyzer layout in an object with typed, non-null references
 * to its required child views, including a nested ActivityToolbarBinding for the toolbar. The
 * inflate overloads build the view tree and always end in bind, and bind can also be called on a
 * root that is already inflated. bind looks up each view by id in a fixed order. At the first
 * absent view it throws a NullPointerException carrying that id's resource name, so a returned
 * binding holds no null references. Fields are assigned once in the private constructor.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import global.cloud.storage.R;

/**
 * Can only be created through bind because the constructor is private; all public fields are final
 * and point into the tree returned by getRoot.
 */
public final class FragmentSpaceAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final ConstraintLayout cardDuplicate;

  @NonNull
  public final ConstraintLayout cardLargeFile;

  @NonNull
  public final CardView cleanupCardView;

  @NonNull
  public final TextView duplicateLargeTitle;

  @NonNull
  public final ImageView ivArrowDuplicateFiles;

  @NonNull
  public final ImageView ivArrowLargeFiles;

  @NonNull
  public final ImageView ivDuplicateFiles;

  @NonNull
  public final ImageView ivLargeFiles;

  @NonNull
  public final ImageView ivStorageSpace;

  @NonNull
  public final ConstraintLayout lySubscription;

  @NonNull
  public final TextView nativeAdLoader;

  @NonNull
  public final LinearProgressIndicator progressStorage;

  @NonNull
  public final CardView storageCardView;

  @NonNull
  public final TextView textLargeTitle;

  @NonNull
  public final TextView textSubs;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textUsed;

  @NonNull
  public final TextView textUsedInfo;

  @NonNull
  public final TextView textUsedStoragePercent;

  /**
   * Unlike the other fields, this holds a binding object rather than a view;
   * ActivityToolbarBinding.bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvCleanupTag;

  @NonNull
  public final TextView tvStorageTag;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final View vStorage;

  /**
   * Only stores the references that bind has already checked for null.
   */
  private FragmentSpaceAnalyzerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adNative, @NonNull ConstraintLayout cardDuplicate,
      @NonNull ConstraintLayout cardLargeFile, @NonNull CardView cleanupCardView,
      @NonNull TextView duplicateLargeTitle, @NonNull ImageView ivArrowDuplicateFiles,
      @NonNull ImageView ivArrowLargeFiles, @NonNull ImageView ivDuplicateFiles,
      @NonNull ImageView ivLargeFiles, @NonNull ImageView ivStorageSpace,
      @NonNull ConstraintLayout lySubscription, @NonNull TextView nativeAdLoader,
      @NonNull LinearProgressIndicator progressStorage, @NonNull CardView storageCardView,
      @NonNull TextView textLargeTitle, @NonNull TextView textSubs, @NonNull TextView textTotal,
      @NonNull TextView textUsed, @NonNull TextView textUsedInfo,
      @NonNull TextView textUsedStoragePercent, @NonNull ActivityToolbarBinding toolbar,
      @NonNull TextView tvCleanupTag, @NonNull TextView tvStorageTag, @NonNull TextView tvUpgrade,
      @NonNull View vStorage) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.cardDuplicate = cardDuplicate;
    this.cardLargeFile = cardLargeFile;
    this.cleanupCardView = cleanupCardView;
    this.duplicateLargeTitle = duplicateLargeTitle;
    this.ivArrowDuplicateFiles = ivArrowDuplicateFiles;
    this.ivArrowLargeFiles = ivArrowLargeFiles;
    this.ivDuplicateFiles = ivDuplicateFiles;
    this.ivLargeFiles = ivLargeFiles;
    this.ivStorageSpace = ivStorageSpace;
    this.lySubscription = lySubscription;
    this.nativeAdLoader = nativeAdLoader;
    this.progressStorage = progressStorage;
    this.storageCardView = storageCardView;
    this.textLargeTitle = textLargeTitle;
    this.textSubs = textSubs;
    this.textTotal = textTotal;
    this.textUsed = textUsed;
    this.textUsedInfo = textUsedInfo;
    this.textUsedStoragePercent = textUsedStoragePercent;
    this.toolbar = toolbar;
    this.tvCleanupTag = tvCleanupTag;
    this.tvStorageTag = tvStorageTag;
    this.tvUpgrade = tvUpgrade;
    this.vStorage = vStorage;
  }

  /**
   * Returns the root passed to bind, which bind already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller has to place the returned root
   * into a view tree.
   */
  @NonNull
  public static FragmentSpaceAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called directly on
   * it.
   */
  @NonNull
  public static FragmentSpaceAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflation only takes layout parameters from parent; the
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.fragment_space_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, on the fully inflated tree.
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceAnalyzerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Any break jumps past the return to the throw below; a normal return needs every lookup to
    // succeed.
    missingId: {
      id = R.id.adNative;
      // Order matters for the error: when several views are absent, the first one in this
      // sequence, starting with adNative, is the one reported.
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.cardDuplicate;
      ConstraintLayout cardDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (cardDuplicate == null) {
        break missingId;
      }

      id = R.id.cardLargeFile;
      ConstraintLayout cardLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (cardLargeFile == null) {
        break missingId;
      }

      id = R.id.cleanupCardView;
      CardView cleanupCardView = ViewBindings.findChildViewById(rootView, id);
      if (cleanupCardView == null) {
        break missingId;
      }

      id = R.id.duplicateLargeTitle;
      TextView duplicateLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (duplicateLargeTitle == null) {
        break missingId;
      }

      id = R.id.ivArrowDuplicateFiles;
      ImageView ivArrowDuplicateFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDuplicateFiles == null) {
        break missingId;
      }

      id = R.id.ivArrowLargeFiles;
      ImageView ivArrowLargeFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLargeFiles == null) {
        break missingId;
      }

      id = R.id.ivDuplicateFiles;
      ImageView ivDuplicateFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivDuplicateFiles == null) {
        break missingId;
      }

      id = R.id.ivLargeFiles;
      ImageView ivLargeFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeFiles == null) {
        break missingId;
      }

      id = R.id.ivStorageSpace;
      ImageView ivStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageSpace == null) {
        break missingId;
      }

      id = R.id.lySubscription;
      ConstraintLayout lySubscription = ViewBindings.findChildViewById(rootView, id);
      if (lySubscription == null) {
        break missingId;
      }

      id = R.id.nativeAdLoader;
      TextView nativeAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoader == null) {
        break missingId;
      }

      id = R.id.progressStorage;
      LinearProgressIndicator progressStorage = ViewBindings.findChildViewById(rootView, id);
      if (progressStorage == null) {
        break missingId;
      }

      id = R.id.storageCardView;
      CardView storageCardView = ViewBindings.findChildViewById(rootView, id);
      if (storageCardView == null) {
        break missingId;
      }

      id = R.id.textLargeTitle;
      TextView textLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLargeTitle == null) {
        break missingId;
      }

      id = R.id.textSubs;
      TextView textSubs = ViewBindings.findChildViewById(rootView, id);
      if (textSubs == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textUsed;
      TextView textUsed = ViewBindings.findChildViewById(rootView, id);
      if (textUsed == null) {
        break missingId;
      }

      id = R.id.textUsedInfo;
      TextView textUsedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textUsedInfo == null) {
        break missingId;
      }

      id = R.id.textUsedStoragePercent;
      TextView textUsedStoragePercent = ViewBindings.findChildViewById(rootView, id);
      if (textUsedStoragePercent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its own binding class wraps it in the next
      // step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so ActivityToolbarBinding.bind never receives null
      // here; any exception it throws propagates directly and does not pass through the
      // missing-view message below.
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      // id is reassigned here, so a later break reports tvCleanupTag or a following view, never
      // the toolbar.
      id = R.id.tvCleanupTag;
      TextView tvCleanupTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanupTag == null) {
        break missingId;
      }

      id = R.id.tvStorageTag;
      TextView tvStorageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTag == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.vStorage;
      View vStorage = ViewBindings.findChildViewById(rootView, id);
      if (vStorage == null) {
        break missingId;
      }

      // binding_toolbar, not the raw toolbar view, goes to the constructor; the root cast fails
      // with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSpaceAnalyzerBinding((ConstraintLayout) rootView, adNative, cardDuplicate,
          cardLargeFile, cleanupCardView, duplicateLargeTitle, ivArrowDuplicateFiles,
          ivArrowLargeFiles, ivDuplicateFiles, ivLargeFiles, ivStorageSpace, lySubscription,
          nativeAdLoader, progressStorage, storageCardView, textLargeTitle, textSubs, textTotal,
          textUsed, textUsedInfo, textUsedStoragePercent, binding_toolbar, tvCleanupTag,
          tvStorageTag, tvUpgrade, vStorage);
    }
    // getResourceName gives the full resource name, for example one ending in "id/textTotal" when
    // textTotal is absent, and that name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing null was dereferenced; handlers
    // should rely on the message to learn which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
