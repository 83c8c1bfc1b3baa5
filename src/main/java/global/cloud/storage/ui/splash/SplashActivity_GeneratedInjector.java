/*
 * Declares the one method through which a Dagger component injects a SplashActivity.
 */
package global.cloud.storage.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
