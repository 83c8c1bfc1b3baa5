/*
 * Builds PlansViewModel instances from Retrofit, remote repository and Application providers.
 * get() resolves them in that order and calls newInstance, which invokes the constructor, so each
 * get() yields a separate view model.
 */
package global.cloud.storage.ui.premium;

import android.app.Application;

import dagger.internal.Factory;

import global.cloud.storage.domain.RemoteRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlansViewModel_Factory implements Factory<PlansViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public PlansViewModel_Factory(Provider<Retrofit> retrofitProvider,
      Provider<RemoteRepository> repositoryProvider, Provider<Application> appProvider) {
    this.retrofitProvider = retrofitProvider;
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PlansViewModel get() {
    // Nothing is cached, so repeated get() calls resolve all three providers again. A provider
    // with side effects therefore runs once for each view model built.
    return newInstance(retrofitProvider.get(), repositoryProvider.get(), appProvider.get());
  }

  public static PlansViewModel_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<RemoteRepository> repositoryProvider, Provider<Application> appProvider) {
    return new PlansViewModel_Factory(retrofitProvider, repositoryProvider, appProvider);
  }

  public static PlansViewModel newInstance(Retrofit retrofit, RemoteRepository repository,
      Application app) {
    return new PlansViewModel(retrofit, repository, app);
  }
}
