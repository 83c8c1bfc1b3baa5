/*
 * Builds ImageGalleryCloudViewModel objects in two steps. The constructor receives the
 * Application, preferences and remote repository, and a Retrofit instance is written into a field
 * afterwards. Because of this split, the Retrofit field is still at its default while the
 * constructor runs.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery;

import android.app.Application;

import dagger.internal.Factory;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageGalleryCloudViewModel_Factory implements Factory<ImageGalleryCloudViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PreferencesDataStoreManager> prefsUtilsProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<Retrofit> retrofitBuilderProvider;

  public ImageGalleryCloudViewModel_Factory(Provider<Application> appProvider,
      Provider<PreferencesDataStoreManager> prefsUtilsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<Retrofit> retrofitBuilderProvider) {
    this.appProvider = appProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ImageGalleryCloudViewModel get() {
    // Construction must come before the field write. Code in the view model's constructor or
    // initializers that reads the Retrofit field would find it null.
    ImageGalleryCloudViewModel instance = newInstance(appProvider.get(), prefsUtilsProvider.get(), repositoryProvider.get());
    // The static setter on ImageGalleryCloudViewModel_MembersInjector is called directly here, so
    // no injectMembers call or extra Provider lookup is involved.
    ImageGalleryCloudViewModel_MembersInjector.injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
    return instance;
  }

  public static ImageGalleryCloudViewModel_Factory create(Provider<Application> appProvider,
      Provider<PreferencesDataStoreManager> prefsUtilsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<Retrofit> retrofitBuilderProvider) {
    return new ImageGalleryCloudViewModel_Factory(appProvider, prefsUtilsProvider, repositoryProvider, retrofitBuilderProvider);
  }

  /**
   * newInstance alone returns a view model whose Retrofit field is not set. Callers that bypass
   * get must set that field themselves.
   */
  public static ImageGalleryCloudViewModel newInstance(Application app,
      PreferencesDataStoreManager prefsUtils, RemoteRepository repository) {
    return new ImageGalleryCloudViewModel(app, prefsUtils, repository);
  }
}
