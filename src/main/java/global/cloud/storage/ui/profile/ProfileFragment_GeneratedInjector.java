/*
 * Hilt_ProfileFragment.inject() casts its component to this interface and calls it once.
 */
package global.cloud.storage.ui.profile;

/**
 * The component uses this entry point to fill a ProfileFragment's injected fields.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
