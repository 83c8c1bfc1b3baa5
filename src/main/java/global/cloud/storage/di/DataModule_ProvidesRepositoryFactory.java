/*
 * Turns an AppDatabase from appDatabaseProvider into a RemoteRepository through
 * DataModule.providesRepository. The factory keeps nothing itself, so a single shared repository
 * depends on the @Singleton scope declared on the module method. The database is resolved each
 * time the factory is asked.
 */
package global.cloud.storage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import global.cloud.storage.db.AppDatabase;
import global.cloud.storage.domain.RemoteRepository;

import javax.inject.Provider;

/**
 * DataModule is an object, so no module instance is held: every get() calls
 * DataModule.providesRepository again.
 */
public final class DataModule_ProvidesRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvidesRepositoryFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RemoteRepository get() {
    return providesRepository(appDatabaseProvider.get());
  }

  public static DataModule_ProvidesRepositoryFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidesRepositoryFactory(appDatabaseProvider);
  }

  /**
   * Callable without a factory instance when an AppDatabase is already at hand.
   */
  public static RemoteRepository providesRepository(AppDatabase appDatabase) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesRepository(appDatabase));
  }
}
