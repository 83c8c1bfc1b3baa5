/*
 * Supplies CloudFilesViewModel objects by taking an Application, a Retrofit instance and a
 * DownloadRepository from Providers and passing them to the view model's constructor. get queries
 * all three Providers on each call. create wraps the given Providers in a new factory. newInstance
 * builds a view model from values already at hand.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery;

import android.app.Application;

import dagger.internal.Factory;

import global.cloud.storage.domain.DownloadRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudFilesViewModel_Factory implements Factory<CloudFilesViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Retrofit> retrofitBuilderProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public CloudFilesViewModel_Factory(Provider<Application> appProvider,
      Provider<Retrofit> retrofitBuilderProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.appProvider = appProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public CloudFilesViewModel get() {
    // The order matters: the constructor expects the application, then Retrofit, then the download
    // repository.
    return newInstance(appProvider.get(), retrofitBuilderProvider.get(), downloadRepositoryProvider.get());
  }

  public static CloudFilesViewModel_Factory create(Provider<Application> appProvider,
      Provider<Retrofit> retrofitBuilderProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new CloudFilesViewModel_Factory(appProvider, retrofitBuilderProvider, downloadRepositoryProvider);
  }

  public static CloudFilesViewModel newInstance(Application app, Retrofit retrofitBuilder,
      DownloadRepository downloadRepository) {
    return new CloudFilesViewModel(app, retrofitBuilder, downloadRepository);
  }
}
