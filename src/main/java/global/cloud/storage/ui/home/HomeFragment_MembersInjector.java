/*
 * Supplies a HomeFragment with its Google sign-in client, preference store and token manager by
 * assigning each one to a field of the fragment. create wraps the three providers in an injector.
 * injectMembers reads each provider once and passes the value to the matching static setter.
 * Because the setters are static and take the instance as an argument, a caller can set one field
 * at a time, for example replacing only the token manager.
 */
package global.cloud.storage.ui.home;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;
import global.cloud.storage.utils.TokenManager;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public HomeFragment_MembersInjector(Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new HomeFragment_MembersInjector(googleSignInClientProvider, appPrefsProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Nothing here checks for null, so whatever each provider returns is stored as is.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectGoogleSignInClient(HomeFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectAppPrefs(HomeFragment instance, PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectTokenManager(HomeFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
