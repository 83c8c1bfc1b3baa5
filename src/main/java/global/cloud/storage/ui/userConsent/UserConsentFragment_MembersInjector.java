/*
 * Gives a UserConsentFragment its PreferencesDataStoreManager. injectMembers pulls a value from
 * the provider held since construction and stores it in the fragment's appPrefs field through
 * injectAppPrefs. That static setter does the single write and can also be called on its own when
 * no provider is at hand.
 */
package global.cloud.storage.ui.userConsent;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class UserConsentFragment_MembersInjector implements MembersInjector<UserConsentFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public UserConsentFragment_MembersInjector(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<UserConsentFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new UserConsentFragment_MembersInjector(appPrefsProvider);
  }

  @Override
  public void injectMembers(UserConsentFragment instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectAppPrefs(UserConsentFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
