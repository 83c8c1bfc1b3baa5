/*
 * Gives callers typed access to the fragment_home view tree: the drawer, the pager and its tabs,
 * the side menu, the ad views and the included app bar, with no repeated id lookups. Callers
 * either inflate the layout with inflate, which always ends in bind, or call bind on a tree that
 * already exists. bind checks each required id in a fixed order and builds the binding only when
 * every view is present. The root is itself the drawer, so rootView and drawerLayout hold the same
 * object.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import global.cloud.storage.R;

/**
 * View binding for fragment_home: the drawer with the home pager, its tabs, toolbar and side menu.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a binding for the included app bar, not the raw included view, so the views inside it
   * are reached through it.
   */
  @NonNull
  public final AppbarBinding lyTb;

  @NonNull
  public final TextView nativeAdLoader;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull TemplateView adNative,
      @NonNull DrawerLayout drawerLayout, @NonNull AppbarBinding lyTb,
      @NonNull TextView nativeAdLoader, @NonNull NavigationView navigationView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.drawerLayout = drawerLayout;
    this.lyTb = lyTb;
    this.nativeAdLoader = nativeAdLoader;
    this.navigationView = navigationView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same DrawerLayout instance that the drawerLayout field holds.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the search, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.adNative;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a DrawerLayout fails here
      // with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lyTb;
      View lyTb = ViewBindings.findChildViewById(rootView, id);
      if (lyTb == null) {
        break missingId;
      }
      // A view missing inside the app bar is reported by AppbarBinding.bind, not by this block.
      AppbarBinding binding_lyTb = AppbarBinding.bind(lyTb);

      id = R.id.nativeAdLoader;
      TextView nativeAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoader == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((DrawerLayout) rootView, adNative, drawerLayout, binding_lyTb,
          nativeAdLoader, navigationView, tabLayout, viewPager);
    }
    // Example: if the tabs are absent, id still holds R.id.tabLayout, so the message ends with a
    // name such as global.cloud.storage:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
