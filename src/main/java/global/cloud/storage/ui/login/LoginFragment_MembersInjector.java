/*
 * Assigns the sign-in Intent and the preferences manager onto a LoginFragment. injectMembers
 * fetches from each provider in that order and passes each value to its static setter, which
 * writes the fragment's field directly. The setters are public, so a value already in hand can be
 * set without a provider.
 */
package global.cloud.storage.ui.login;

import android.content.Intent;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Stores a provider rather than an Intent, so each injection asks for the Intent again. Whether
   * that returns the same object every time depends on the binding.
   */
  private final Provider<Intent> signInIntentProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public LoginFragment_MembersInjector(Provider<Intent> signInIntentProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.signInIntentProvider = signInIntentProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Intent> signInIntentProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new LoginFragment_MembersInjector(signInIntentProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectSignInIntent(instance, signInIntentProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectSignInIntent(LoginFragment instance, Intent signInIntent) {
    instance.signInIntent = signInIntent;
  }

  public static void injectAppPrefs(LoginFragment instance, PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
