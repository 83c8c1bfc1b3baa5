/*
 * Fills a SplashFragment's googleSignInClient and appPrefs fields through Dagger member injection.
 * The constructor, or create, stores one provider for each field. On every call, injectMembers
 * resolves both providers and assigns the results through the two static setters, sign-in client
 * first. Each setter only writes its own field, so a caller can also set either value by hand.
 */
package global.cloud.storage.ui.splash;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public SplashFragment_MembersInjector(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new SplashFragment_MembersInjector(googleSignInClientProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Both providers are resolved at injection time, not when this injector is built, so a failure
    // in either one surfaces here.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectGoogleSignInClient(SplashFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectAppPrefs(SplashFragment instance, PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
