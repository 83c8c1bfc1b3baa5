/*
 * Sets the appPrefs field of a SplashActivity through Dagger member injection. injectMembers takes
 * one PreferencesDataStoreManager from the stored provider and passes it to injectAppPrefs, which
 * writes the field. The activity's appPrefs is unset until this runs, so injection must happen
 * before the field is read.
 */
package global.cloud.storage.ui.splash;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new SplashActivity_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(SplashActivity instance, PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
