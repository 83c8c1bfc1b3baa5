/*
 * Builds SettingsViewModel objects from three providers: a Retrofit object, the remote repository
 * and the app database. get asks each provider once per call and passes the values to newInstance,
 * which calls the constructor, so each get returns a new view model. create and the constructor
 * only keep the providers.
 */
package global.cloud.storage.ui.settings;

import dagger.internal.Factory;

import global.cloud.storage.db.AppDatabase;
import global.cloud.storage.domain.RemoteRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Despite the builder name this holds a Provider of a Retrofit object, not of a Retrofit
  // builder.
  private final Provider<Retrofit> retrofitBuilderProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SettingsViewModel_Factory(Provider<Retrofit> retrofitBuilderProvider,
      Provider<RemoteRepository> repositoryProvider, Provider<AppDatabase> databaseProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(retrofitBuilderProvider.get(), repositoryProvider.get(), databaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Retrofit> retrofitBuilderProvider,
      Provider<RemoteRepository> repositoryProvider, Provider<AppDatabase> databaseProvider) {
    return new SettingsViewModel_Factory(retrofitBuilderProvider, repositoryProvider, databaseProvider);
  }

  // Takes values already in hand, so it can build the view model without any providers.
  public static SettingsViewModel newInstance(Retrofit retrofitBuilder, RemoteRepository repository,
      AppDatabase database) {
    return new SettingsViewModel(retrofitBuilder, repository, database);
  }
}
