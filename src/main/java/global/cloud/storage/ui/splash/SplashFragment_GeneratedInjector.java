/*
 * Any component implementing this interface fills a SplashFragment's fields; Hilt_SplashFragment
 * casts its component to this type.
 */
package global.cloud.storage.ui.splash;

/**
 * The component uses this entry point to fill a SplashFragment's injected fields.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
