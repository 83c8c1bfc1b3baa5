/*
 * Declares the assisted factory type through which Hilt's WorkManager integration creates
 * DownloadFilesWorker instances.
 */
package global.cloud.storage.service.download_service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadFilesWorker_AssistedFactory extends WorkerAssistedFactory<DownloadFilesWorker> {
}
