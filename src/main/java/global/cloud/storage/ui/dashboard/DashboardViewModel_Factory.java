/*
 * Creates DashboardViewModel instances for Dagger by holding providers for the application, the
 * token manager and the database, then passing one value from each to the view model's
 * constructor. get resolves the three providers when it is called. newInstance builds the view
 * model directly from values the caller already has.
 */
package global.cloud.storage.ui.dashboard;

import android.app.Application;

import dagger.internal.Factory;

import global.cloud.storage.db.AppDatabase;
import global.cloud.storage.utils.TokenManager;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AppDatabase> dataBaseProvider;

  public DashboardViewModel_Factory(Provider<Application> appProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AppDatabase> dataBaseProvider) {
    this.appProvider = appProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The providers are read and the constructor runs on every get, so each call returns a new
    // view model.
    return newInstance(appProvider.get(), tokenManagerProvider.get(), dataBaseProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Application> appProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AppDatabase> dataBaseProvider) {
    return new DashboardViewModel_Factory(appProvider, tokenManagerProvider, dataBaseProvider);
  }

  public static DashboardViewModel newInstance(Application app, TokenManager tokenManager,
      AppDatabase dataBase) {
    return new DashboardViewModel(app, tokenManager, dataBase);
  }
}
