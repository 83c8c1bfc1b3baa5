/*
 * Builds UploadViewModel instances in two steps. First newInstance does constructor injection of
 * the application, preferences, remote repository and upload repository. Then
 * UploadViewModel_MembersInjector does field injection of FileUtils. create and the constructor
 * only store the five providers, and no provider is read until get runs.
 */
package global.cloud.storage.ui.dashboard;

import android.app.Application;

import dagger.internal.Factory;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.domain.UploadRepository;
import global.cloud.storage.utils.FileUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PreferencesDataStoreManager> prefsProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public UploadViewModel_Factory(Provider<Application> appProvider,
      Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<FileUtils> fileUtilsProvider) {
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public UploadViewModel get() {
    // FileUtils is not a constructor argument, so newInstance by itself returns a view model whose
    // fileUtils field this factory has not set. Code that calls newInstance directly must inject
    // that field itself.
    UploadViewModel instance = newInstance(appProvider.get(), prefsProvider.get(), repositoryProvider.get(), uploadRepositoryProvider.get());
    // The field is written only after construction has finished, so the UploadViewModel
    // constructor cannot rely on fileUtils being set.
    UploadViewModel_MembersInjector.injectFileUtils(instance, fileUtilsProvider.get());
    return instance;
  }

  public static UploadViewModel_Factory create(Provider<Application> appProvider,
      Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<FileUtils> fileUtilsProvider) {
    return new UploadViewModel_Factory(appProvider, prefsProvider, repositoryProvider, uploadRepositoryProvider, fileUtilsProvider);
  }

  public static UploadViewModel newInstance(Application app, PreferencesDataStoreManager prefs,
      RemoteRepository repository, UploadRepository uploadRepository) {
    return new UploadViewModel(app, prefs, repository, uploadRepository);
  }
}
