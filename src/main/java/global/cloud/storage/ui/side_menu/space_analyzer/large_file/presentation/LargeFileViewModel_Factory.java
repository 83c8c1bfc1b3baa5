/*
 * Builds LargeFileViewModel objects for Dagger from five providers: an Application, a
 * PreferencesDataStoreManager, a RemoteRepository, an UploadRepository and a Context. create and
 * the constructor only store the providers. get resolves each one and passes the values to
 * newInstance, which calls the view model constructor in that fixed order. newInstance can also be
 * called directly with ready values, skipping the providers.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.domain.UploadRepository;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class LargeFileViewModel_Factory implements Factory<LargeFileViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PreferencesDataStoreManager> prefsProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<Context> contextProvider;

  public LargeFileViewModel_Factory(Provider<Application> appProvider,
      Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LargeFileViewModel get() {
    // Each call resolves all five providers again and returns a new view model, so any reuse comes
    // only from the scope that wraps this factory.
    return newInstance(appProvider.get(), prefsProvider.get(), repositoryProvider.get(), uploadRepositoryProvider.get(), contextProvider.get());
  }

  public static LargeFileViewModel_Factory create(Provider<Application> appProvider,
      Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Context> contextProvider) {
    return new LargeFileViewModel_Factory(appProvider, prefsProvider, repositoryProvider, uploadRepositoryProvider, contextProvider);
  }

  /**
   * The argument order must match the LargeFileViewModel constructor. app and context are passed
   * separately even though an Application is itself a Context.
   */
  public static LargeFileViewModel newInstance(Application app,
      PreferencesDataStoreManager prefs, RemoteRepository repository,
      UploadRepository uploadRepository, Context context) {
    return new LargeFileViewModel(app, prefs, repository, uploadRepository, context);
  }
}
