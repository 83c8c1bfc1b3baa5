/*
 * Assigns a LanguageFragment's preference store through its appPrefs field, the only member this
 * injector fills. The provider is kept until injectMembers reads it and passes the value to the
 * static injectAppPrefs. Code that already has a PreferencesDataStoreManager can call
 * injectAppPrefs directly.
 */
package global.cloud.storage.ui.languages;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public LanguageFragment_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new LanguageFragment_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(LanguageFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
