/*
 * Creates LoginViewModel instances from providers of preferences, Retrofit and a token manager.
 * get() resolves the three providers in that order and hands them to newInstance, which calls the
 * constructor directly, so every get() returns a new view model. create() only wraps the
 * providers, and nothing is resolved until get() runs.
 */
package global.cloud.storage.ui.login;

import dagger.internal.Factory;

import global.cloud.storage.utils.PreferencesDataStoreManager;
import global.cloud.storage.utils.TokenManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<Retrofit> retrofitBuilderProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public LoginViewModel_Factory(Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<Retrofit> retrofitBuilderProvider, Provider<TokenManager> tokenManagerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(appPrefsProvider.get(), retrofitBuilderProvider.get(), tokenManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<Retrofit> retrofitBuilderProvider, Provider<TokenManager> tokenManagerProvider) {
    return new LoginViewModel_Factory(appPrefsProvider, retrofitBuilderProvider, tokenManagerProvider);
  }

  public static LoginViewModel newInstance(PreferencesDataStoreManager appPrefs,
      Retrofit retrofitBuilder, TokenManager tokenManager) {
    // The parameter order here must follow the constructor, with Retrofit second and TokenManager
    // third. All three are distinct types, so a swapped order would fail to compile rather than
    // bind the wrong value.
    return new LoginViewModel(appPrefs, retrofitBuilder, tokenManager);
  }
}
