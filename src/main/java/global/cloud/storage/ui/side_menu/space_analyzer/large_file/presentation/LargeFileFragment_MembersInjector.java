/*
 * Supplies a LargeFileFragment with its PreferencesDataStoreManager through Dagger member
 * injection. injectMembers pulls one value from the held provider and hands it to injectAppPrefs,
 * which writes the fragment's appPrefs field. The field stays unset until one of these two methods
 * runs, so the fragment must be injected before it reads appPrefs.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class LargeFileFragment_MembersInjector implements MembersInjector<LargeFileFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public LargeFileFragment_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<LargeFileFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new LargeFileFragment_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(LargeFileFragment instance) {
    // The provider is resolved on every call, so whether two fragments share one manager depends
    // on how that provider is bound.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(LargeFileFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
