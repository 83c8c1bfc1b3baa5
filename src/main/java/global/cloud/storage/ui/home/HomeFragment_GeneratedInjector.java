/*
 * Hilt_HomeFragment.inject() casts its component to this type to inject a HomeFragment.
 */
package global.cloud.storage.ui.home;

/**
 * The component uses this entry point to fill a HomeFragment's injected fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
