/*
 * Gives typed access to the required views of activity_languages. inflate creates the tree and
 * hands it to bind, which looks up each child in field order and builds the binding only when all
 * of them are present. The root ConstraintLayout is kept both as the private rootView and as the
 * public main field. A missing child ends bind with a NullPointerException that names that child's
 * resource.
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

import com.google.android.ads.nativetemplates.TemplateView;

import global.cloud.storage.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TemplateView from the Google native templates library, so the layout must declare that class
   * under adNative or the cast in bind fails.
   */
  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nativeAdLoader;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView titleTextView;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adNative, @NonNull ImageView languageIcon,
      @NonNull ConstraintLayout main, @NonNull TextView nativeAdLoader,
      @NonNull RecyclerView rvLanguages, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.languageIcon = languageIcon;
    this.main = main;
    this.nativeAdLoader = nativeAdLoader;
    this.rvLanguages = rvLanguages;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, with layout params built from
    // parent; when attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a failed lookup leaves it pointing at the missing view
      // for the message after the block.
      id = R.id.adNative;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // The cast runs only after the first two lookups succeed, so if adNative or languageIcon is
      // missing, that is reported first; otherwise a root of another class throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdLoader;
      TextView nativeAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoader == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((ConstraintLayout) rootView, adNative, languageIcon,
          main, nativeAdLoader, rvLanguages, titleTextView);
    }
    // Reached only through a break; for example, if rvLanguages is absent the message ends in
    // :id/rvLanguages, and titleTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
