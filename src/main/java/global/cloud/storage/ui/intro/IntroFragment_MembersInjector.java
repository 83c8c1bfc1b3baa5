/*
 * Gives IntroFragment its preference store, the one dependency it receives this way. The provider
 * is read on each injectMembers call and the result is written to the fragment's appPrefs field.
 */
package global.cloud.storage.ui.intro;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public IntroFragment_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new IntroFragment_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Calling this again on the same fragment overwrites the field with a newly fetched provider
    // value.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(IntroFragment instance, PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
