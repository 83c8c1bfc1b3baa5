/*
 * Assembles DownloadFilesWorker from two kinds of input: the Context and WorkerParameters arrive
 * with each call from the assisted factory, while PreferencesDataStoreManager and
 * DownloadRepository come from providers held since construction. get fetches from both providers
 * on every call, so the scoping of those bindings decides whether workers share them.
 */
package global.cloud.storage.service.download_service;

import android.content.Context;

import androidx.work.WorkerParameters;

import global.cloud.storage.domain.DownloadRepository;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class DownloadFilesWorker_Factory {
  private final Provider<PreferencesDataStoreManager> prefsProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadFilesWorker_Factory(Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public DownloadFilesWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, prefsProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadFilesWorker_Factory create(
      Provider<PreferencesDataStoreManager> prefsProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadFilesWorker_Factory(prefsProvider, downloadRepositoryProvider);
  }

  /**
   * Does no lookup of its own: every dependency is passed in already resolved, and get feeds it
   * the current provider values.
   */
  public static DownloadFilesWorker newInstance(Context context, WorkerParameters workerParams,
      PreferencesDataStoreManager prefs, DownloadRepository downloadRepository) {
    return new DownloadFilesWorker(context, workerParams, prefs, downloadRepository);
  }
}
