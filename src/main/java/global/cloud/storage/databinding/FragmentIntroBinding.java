/*
 * Gives callers typed access to the fragment_intro views: the pager, its dots row, the next and
 * skip buttons, a progress bar and the native ad views. inflate builds the tree and hands it to
 * bind. bind looks up the seven required ids one after another. The first id that is missing stops
 * the lookup and is reported by name. Once all seven are found, the root is cast and the binding
 * is built.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;

import global.cloud.storage.R;

/**
 * View binding for fragment_intro: the intro pager, its dots, the next and skip buttons and the ad slot.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView nativeAdLoader;

  @NonNull
  public final Button nextButton;

  /**
   * Found under R.id.pb_wait. The field name differs from the id, so searches for one will not
   * find the other.
   */
  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adNative,
      @NonNull LinearLayout dotsLayout, @NonNull TextView nativeAdLoader,
      @NonNull Button nextButton, @NonNull ProgressBar pbWait, @NonNull Button skipButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.dotsLayout = dotsLayout;
    this.nativeAdLoader = nativeAdLoader;
    this.nextButton = nextButton;
    this.pbWait = pbWait;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. It is added by hand afterwards, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always names the view being looked up, which is what the error path after this block
    // relies on.
    missingId: {
      id = R.id.adNative;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      // findChildViewById infers the result type from the assignment, so a view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdLoader;
      TextView nativeAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoader == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here and not earlier.
      return new FragmentIntroBinding((ConstraintLayout) rootView, adNative, dotsLayout,
          nativeAdLoader, nextButton, pbWait, skipButton, viewPager);
    }
    // Example: if the skip button were removed, id would be R.id.skipButton and the thrown message
    // would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
