/*
 * Supplies GetProfileSharedVM objects, each built from a Retrofit instance and an AppDatabase
 * taken from Providers when get is called.
 */
package global.cloud.storage.shared_viewmodel;

import dagger.internal.Factory;

import global.cloud.storage.db.AppDatabase;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetProfileSharedVM_Factory implements Factory<GetProfileSharedVM> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppDatabase> databaseProvider;

  public GetProfileSharedVM_Factory(Provider<Retrofit> retrofitProvider,
      Provider<AppDatabase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetProfileSharedVM get() {
    // Both Providers are queried on every call. newInstance calls the constructor each time, so
    // every get returns a new view model even if the Retrofit and database objects are shared.
    return newInstance(retrofitProvider.get(), databaseProvider.get());
  }

  public static GetProfileSharedVM_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<AppDatabase> databaseProvider) {
    return new GetProfileSharedVM_Factory(retrofitProvider, databaseProvider);
  }

  public static GetProfileSharedVM newInstance(Retrofit retrofit, AppDatabase database) {
    return new GetProfileSharedVM(retrofit, database);
  }
}
