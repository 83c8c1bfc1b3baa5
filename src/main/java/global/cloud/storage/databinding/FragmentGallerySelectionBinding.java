/*
 * Looks up the gallery-selection screen's views by id and keeps them in final fields: a tab
 * layout, a ViewPager2, and two included layouts held as nested bindings. inflate creates the
 * layout, attaches it only if asked and passes the root to bind. bind checks each view in a fixed
 * order and throws with the resource name of the first one it cannot find. Nothing here observes
 * data or rebinds.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import global.cloud.storage.R;

/**
 * View binding for fragment_gallery_selection: media-type tabs over a pager, and the upload button.
 */
public final class FragmentGallerySelectionBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to LinearLayout, so a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the include_button view, not the view itself.
   */
  @NonNull
  public final MainButtonBinding includeButton;

  @NonNull
  public final TabLayout selectDataTabLayout;

  @NonNull
  public final ViewPager2 selectDataViewPager;

  @NonNull
  public final ActivityToolbarBinding toolbar;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private FragmentGallerySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MainButtonBinding includeButton, @NonNull TabLayout selectDataTabLayout,
      @NonNull ViewPager2 selectDataViewPager, @NonNull ActivityToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.selectDataTabLayout = selectDataTabLayout;
    this.selectDataViewPager = selectDataViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so parent layout parameters apply but
    // attachment happens only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallerySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block with id still naming the missing view.
    missingId: {
      id = R.id.include_button;
      // The include's root view is found first, then MainButtonBinding.bind wraps it.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      MainButtonBinding binding_includeButton = MainButtonBinding.bind(includeButton);

      id = R.id.selectDataTabLayout;
      TabLayout selectDataTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataTabLayout == null) {
        break missingId;
      }

      id = R.id.selectDataViewPager;
      ViewPager2 selectDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectDataViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern for the toolbar: find its root view, then wrap it in ActivityToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      // Reached only when all four lookups succeeded.
      return new FragmentGallerySelectionBinding((LinearLayout) rootView, binding_includeButton,
          selectDataTabLayout, selectDataViewPager, binding_toolbar);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
