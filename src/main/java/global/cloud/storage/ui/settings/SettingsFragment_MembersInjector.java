/*
 * Injects a SettingsFragment with a Google sign-in client and the preferences store, each taken
 * from its own provider. The providers are kept at construction and only asked when injectMembers
 * runs, which writes the values straight into the fragment's fields. The two static inject methods
 * each set one field and can be used apart from the injector.
 */
package global.cloud.storage.ui.settings;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  // The sign-in client provider comes first and the preferences provider second, matching the
  // order create passes them in.
  public SettingsFragment_MembersInjector(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new SettingsFragment_MembersInjector(googleSignInClientProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectGoogleSignInClient(SettingsFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectAppPrefs(SettingsFragment instance,
      PreferencesDataStoreManager appPrefs) {
    // Plain field write with no null check, so whatever the provider returns, including null,
    // becomes appPrefs.
    instance.appPrefs = appPrefs;
  }
}
