/*
 * Builds FcmTokenViewModel instances from three providers: preferences, remote repository and
 * Retrofit. get() resolves the providers in that order and passes the results to the static
 * newInstance, which calls the constructor. create() only wraps the providers, and nothing is
 * resolved until get() runs. newInstance can be called directly when the three values are already
 * at hand.
 */
package global.cloud.storage.ui.login;

import dagger.internal.Factory;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmTokenViewModel_Factory implements Factory<FcmTokenViewModel> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<Retrofit> retrofitBuilderProvider;

  public FcmTokenViewModel_Factory(Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<Retrofit> retrofitBuilderProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public FcmTokenViewModel get() {
    // The argument order must match the constructor's parameters: prefs, then repository, then
    // Retrofit. Because newInstance always calls the constructor, each get() returns a new view
    // model and resolves all three providers again.
    return newInstance(appPrefsProvider.get(), repositoryProvider.get(), retrofitBuilderProvider.get());
  }

  public static FcmTokenViewModel_Factory create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<Retrofit> retrofitBuilderProvider) {
    return new FcmTokenViewModel_Factory(appPrefsProvider, repositoryProvider, retrofitBuilderProvider);
  }

  public static FcmTokenViewModel newInstance(PreferencesDataStoreManager appPrefs,
      RemoteRepository repository, Retrofit retrofitBuilder) {
    return new FcmTokenViewModel(appPrefs, repository, retrofitBuilder);
  }
}
