/*
 * Registers the DownloadFilesWorker assisted factory in a Dagger map keyed by the worker's fully
 * qualified class name, which is how the worker factory finds it; the key string must match that
 * class name exactly.
 */
package global.cloud.storage.service.download_service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadFilesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("global.cloud.storage.service.download_service.DownloadFilesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadFilesWorker_AssistedFactory factory);
}
