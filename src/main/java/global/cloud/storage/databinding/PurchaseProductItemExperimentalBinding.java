/*
 * Binds the views of the purchase_product_item_experimental layout. It exposes the same eight view
 * fields, in the same order and with the same types, as PurchaseProductItemBinding. inflate
 * creates the tree and passes its root to bind. bind resolves seven children by id and uses the
 * root ConstraintLayout as lyContent. It then either returns a fully populated instance or throws
 * a NullPointerException with the resource name of the first absent view.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.cloud.storage.R;

public final class PurchaseProductItemExperimentalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivPurchasedFlag;

  @NonNull
  public final AppCompatTextView ivRecommendedFlag;

  @NonNull
  public final ImageView ivSelectionIcon;

  /**
   * The root view itself, assigned by cast in bind.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  /**
   * A child found by R.id.mainLayout, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView packageDuration;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packagePrice;

  /**
   * Private, so only bind creates instances, and only with every view present.
   */
  private PurchaseProductItemExperimentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivPurchasedFlag, @NonNull AppCompatTextView ivRecommendedFlag,
      @NonNull ImageView ivSelectionIcon, @NonNull ConstraintLayout lyContent,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView packageDuration,
      @NonNull AppCompatTextView packageName, @NonNull AppCompatTextView packagePrice) {
    this.rootView = rootView;
    this.ivPurchasedFlag = ivPurchasedFlag;
    this.ivRecommendedFlag = ivRecommendedFlag;
    this.ivSelectionIcon = ivSelectionIcon;
    this.lyContent = lyContent;
    this.mainLayout = mainLayout;
    this.packageDuration = packageDuration;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseProductItemExperimentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseProductItemExperimentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root comes back even when a
    // parent is given. Attaching, when asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.purchase_product_item_experimental, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseProductItemExperimentalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id on the absent view. If
      // ivPurchasedFlag and ivRecommendedFlag exist but package_name does not, id ends as
      // R.id.package_name.
      id = R.id.ivPurchasedFlag;
      AppCompatTextView ivPurchasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasedFlag == null) {
        break missingId;
      }

      id = R.id.ivRecommendedFlag;
      AppCompatTextView ivRecommendedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedFlag == null) {
        break missingId;
      }

      id = R.id.ivSelectionIcon;
      ImageView ivSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, since lyContent is the root; a root of another class throws
      // ClassCastException once the first three lookups pass.
      ConstraintLayout lyContent = (ConstraintLayout) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.package_duration;
      TextView packageDuration = ViewBindings.findChildViewById(rootView, id);
      if (packageDuration == null) {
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

      // Reached only after all seven lookups succeed; rootView fills both the root and lyContent.
      return new PurchaseProductItemExperimentalBinding((ConstraintLayout) rootView,
          ivPurchasedFlag, ivRecommendedFlag, ivSelectionIcon, lyContent, mainLayout,
          packageDuration, packageName, packagePrice);
    }
    // The message carries the full resource name of the first missing id, not its number; an id
    // absent from the resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
