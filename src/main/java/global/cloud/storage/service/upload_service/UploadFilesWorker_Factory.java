/*
 * Builds UploadFilesWorker objects by combining two per-call arguments, a Context and
 * WorkerParameters, with three dependencies taken from Providers. get pulls fresh values from each
 * Provider on every call and passes all five to newInstance, which only calls the worker's
 * constructor. The static create is a shortcut to this class's constructor.
 */
package global.cloud.storage.service.upload_service;

import android.content.Context;

import androidx.work.WorkerParameters;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.domain.UploadRepository;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class UploadFilesWorker_Factory {
  private final Provider<PreferencesDataStoreManager> prefsProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadFilesWorker_Factory(Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  /**
   * Each call queries all three Providers. Whether workers share preferences or repositories
   * depends on how those Providers behave, not on this class.
   */
  public UploadFilesWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, prefsProvider.get(), remoteRepositoryProvider.get(), uploadRepositoryProvider.get());
  }

  public static UploadFilesWorker_Factory create(
      Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadFilesWorker_Factory(prefsProvider, remoteRepositoryProvider, uploadRepositoryProvider);
  }

  /**
   * The argument order must match UploadFilesWorker's constructor: context, parameters,
   * preferences, remote repository, upload repository.
   */
  public static UploadFilesWorker newInstance(
      Context context, WorkerParameters workerParams, PreferencesDataStoreManager prefs,
      RemoteRepository remoteRepository, UploadRepository uploadRepository) {
    return new UploadFilesWorker(context, workerParams, prefs, remoteRepository, uploadRepository);
  }
}
