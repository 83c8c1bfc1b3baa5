/*
 * Sets the preferences field of an existing DownloadFragment with a value taken from a Provider.
 * This happens either through injectMembers or by calling the static injectAppPrefs directly.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public DownloadFragment_MembersInjector(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<DownloadFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new DownloadFragment_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    // The Provider is queried on every injection, so each fragment receives whatever that Provider
    // returns at that moment.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(DownloadFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
