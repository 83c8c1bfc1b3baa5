/*
 * Adds the upload worker's assisted factory to a map of worker factories, keyed by the worker's
 * fully qualified class name.
 */
package global.cloud.storage.service.upload_service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UploadFilesWorker_HiltModule {
  /**
   * The string key must equal the worker's class name so that a lookup by that name finds this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("global.cloud.storage.service.upload_service.UploadFilesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UploadFilesWorker_AssistedFactory factory);
}
