/*
 * Hilt_LoginFragment.inject() casts the component to this type to inject the fragment.
 */
package global.cloud.storage.ui.login;

/**
 * The component uses this entry point to fill a LoginFragment's injected fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
