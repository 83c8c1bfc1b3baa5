/*
 * Holds typed references to the views of the new_purchase_item layout, each found once by id, so a
 * caller can fill a plan row without repeated lookups. inflate builds the tree from
 * R.layout.new_purchase_item and hands it to bind. bind looks up every required child and either
 * returns a fully populated binding or throws, naming the first id it could not find. The root
 * must itself be a ConstraintLayout, and mainLayout is a separate ConstraintLayout found inside
 * it.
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

/**
 * View binding for new_purchase_item, one plan row of the new premium screen.
 */
public final class NewPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final AppCompatTextView ivPurchasedFlag;

  @NonNull
  public final AppCompatTextView ivRecommendedFlag;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanStorage;

  private NewPurchaseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlan,
      @NonNull AppCompatTextView ivPurchasedFlag, @NonNull AppCompatTextView ivRecommendedFlag,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanStorage) {
    this.rootView = rootView;
    this.ivPlan = ivPlan;
    this.ivPurchasedFlag = ivPurchasedFlag;
    this.ivRecommendedFlag = ivRecommendedFlag;
    this.mainLayout = mainLayout;
    this.tvPlanName = tvPlanName;
    this.tvPlanStorage = tvPlanStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root can still take layout params from
    // parent, then adds it by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.new_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPurchaseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing. For example, if tvPlanName is absent, id holds R.id.tvPlanName
    // when the block exits, and the exception message names that resource.
    missingId: {
      id = R.id.ivPlan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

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

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanStorage;
      TextView tvPlanStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStorage == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new NewPurchaseItemBinding((ConstraintLayout) rootView, ivPlan, ivPurchasedFlag,
          ivRecommendedFlag, mainLayout, tvPlanName, tvPlanStorage);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
