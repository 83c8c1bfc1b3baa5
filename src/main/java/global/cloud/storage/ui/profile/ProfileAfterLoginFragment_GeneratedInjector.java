/*
 * Hilt_ProfileAfterLoginFragment.inject() casts its component to this interface and calls the
 * method once per fragment.
 */
package global.cloud.storage.ui.profile;

/**
 * The component uses this entry point to fill a ProfileAfterLoginFragment's injected fields.
 */
public interface ProfileAfterLoginFragment_GeneratedInjector {
  void injectProfileAfterLoginFragment(ProfileAfterLoginFragment profileAfterLoginFragment);
}
