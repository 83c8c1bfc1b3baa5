/*
 * Holds typed references to the views of the bottom_sheet_dialog layout, so callers don't repeat
 * findViewById lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds all twenty-one child views by ID and passes them to the private constructor. Once built,
 * every reference is final and non-null, and getRoot returns the ConstraintLayout the lookups
 * started from. If the layout lacks any expected ID, bind fails right away with a
 * NullPointerException naming that ID, instead of failing later at first use.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.cloud.storage.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  /**
   * Root of the hierarchy that bind searched. It is kept private and exposed only through getRoot,
   * which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clMediaTop;

  @NonNull
  public final CardView cvAudios;

  @NonNull
  public final CardView cvContacts;

  @NonNull
  public final CardView cvDocuments;

  @NonNull
  public final CardView cvImages;

  /**
   * Typed as ConstraintLayout, unlike the CardView fields around it. bind declares the same type
   * for this lookup, so changing one means changing the other.
   */
  @NonNull
  public final ConstraintLayout cvQuick;

  @NonNull
  public final CardView cvVideos;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final AppCompatImageView ivSubs;

  @NonNull
  public final ImageView ivVideos;

  @NonNull
  public final ConstraintLayout lyBottomItems;

  @NonNull
  public final ConstraintLayout lySubscription;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packagePrice;

  /**
   * Declared as a plain View, so a view of any class with the shimmerOverlay ID satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View shimmerOverlay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedia, @NonNull ConstraintLayout clMediaTop,
      @NonNull CardView cvAudios, @NonNull CardView cvContacts, @NonNull CardView cvDocuments,
      @NonNull CardView cvImages, @NonNull ConstraintLayout cvQuick, @NonNull CardView cvVideos,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivContact, @NonNull ImageView ivDoc,
      @NonNull ImageView ivImage, @NonNull ImageView ivMusic, @NonNull ImageView ivQuick,
      @NonNull AppCompatImageView ivSubs, @NonNull ImageView ivVideos,
      @NonNull ConstraintLayout lyBottomItems, @NonNull ConstraintLayout lySubscription,
      @NonNull AppCompatTextView packageName, @NonNull AppCompatTextView packagePrice,
      @NonNull View shimmerOverlay) {
    this.rootView = rootView;
    this.clMedia = clMedia;
    this.clMediaTop = clMediaTop;
    this.cvAudios = cvAudios;
    this.cvContacts = cvContacts;
    this.cvDocuments = cvDocuments;
    this.cvImages = cvImages;
    this.cvQuick = cvQuick;
    this.cvVideos = cvVideos;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.ivDoc = ivDoc;
    this.ivImage = ivImage;
    this.ivMusic = ivMusic;
    this.ivQuick = ivQuick;
    this.ivSubs = ivSubs;
    this.ivVideos = ivVideos;
    this.lyBottomItems = lyBottomItems;
    this.lySubscription = lySubscription;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.shimmerOverlay = shimmerOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_media;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.cl_media_top;
      ConstraintLayout clMediaTop = ViewBindings.findChildViewById(rootView, id);
      if (clMediaTop == null) {
        break missingId;
      }

      id = R.id.cv_audios;
      CardView cvAudios = ViewBindings.findChildViewById(rootView, id);
      if (cvAudios == null) {
        break missingId;
      }

      id = R.id.cv_contacts;
      CardView cvContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvContacts == null) {
        break missingId;
      }

      id = R.id.cv_documents;
      CardView cvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cvDocuments == null) {
        break missingId;
      }

      id = R.id.cv_images;
      CardView cvImages = ViewBindings.findChildViewById(rootView, id);
      if (cvImages == null) {
        break missingId;
      }

      id = R.id.cv_quick;
      ConstraintLayout cvQuick = ViewBindings.findChildViewById(rootView, id);
      if (cvQuick == null) {
        break missingId;
      }

      id = R.id.cv_videos;
      CardView cvVideos = ViewBindings.findChildViewById(rootView, id);
      if (cvVideos == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_doc;
      ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      ImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.ivSubs;
      AppCompatImageView ivSubs = ViewBindings.findChildViewById(rootView, id);
      if (ivSubs == null) {
        break missingId;
      }

      id = R.id.iv_videos;
      ImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.lyBottomItems;
      ConstraintLayout lyBottomItems = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomItems == null) {
        break missingId;
      }

      id = R.id.lySubscription;
      ConstraintLayout lySubscription = ViewBindings.findChildViewById(rootView, id);
      if (lySubscription == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_price;
      AppCompatTextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.shimmerOverlay;
      View shimmerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOverlay == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. Returning here skips the error path
      // that follows the labeled block.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, clMedia, clMediaTop,
          cvAudios, cvContacts, cvDocuments, cvImages, cvQuick, cvVideos, ivClose, ivContact, ivDoc,
          ivImage, ivMusic, ivQuick, ivSubs, ivVideos, lyBottomItems, lySubscription, packageName,
          packagePrice, shimmerOverlay);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
