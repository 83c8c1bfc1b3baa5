/*
 * Sets the preferences manager on an UploadFragment. injectMembers fetches one value from the
 * stored provider and passes it to the static injectAppPrefs, which assigns the fragment's field.
 */
package global.cloud.storage.ui.local_storage.gallery;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public UploadFragment_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<UploadFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new UploadFragment_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(UploadFragment instance) {
    // Whatever the provider returns is assigned as is, with no null check here, and any earlier
    // value of the field is overwritten.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(UploadFragment instance, PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
