/*
 * Builds ProfileViewModel objects from four providers: file utilities, a Retrofit object, the app
 * database and the Application. get asks all four providers on every call and hands the results to
 * newInstance, so each get call builds a new view model. newInstance only calls the constructor
 * and can be used when the four values are already at hand.
 */
package global.cloud.storage.ui.profile;

import android.app.Application;

import dagger.internal.Factory;

import global.cloud.storage.db.AppDatabase;
import global.cloud.storage.utils.FileUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<FileUtils> fileUtilsProvider;

  // Named as a builder but typed as a Retrofit object, which is passed to the view model
  // unchanged.
  private final Provider<Retrofit> retrofitBuilderProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Application> appProvider;

  public ProfileViewModel_Factory(Provider<FileUtils> fileUtilsProvider,
      Provider<Retrofit> retrofitBuilderProvider, Provider<AppDatabase> databaseProvider,
      Provider<Application> appProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.databaseProvider = databaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(fileUtilsProvider.get(), retrofitBuilderProvider.get(), databaseProvider.get(), appProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<FileUtils> fileUtilsProvider,
      Provider<Retrofit> retrofitBuilderProvider, Provider<AppDatabase> databaseProvider,
      Provider<Application> appProvider) {
    return new ProfileViewModel_Factory(fileUtilsProvider, retrofitBuilderProvider, databaseProvider, appProvider);
  }

  public static ProfileViewModel newInstance(FileUtils fileUtils, Retrofit retrofitBuilder,
      AppDatabase database, Application app) {
    return new ProfileViewModel(fileUtils, retrofitBuilder, database, app);
  }
}
