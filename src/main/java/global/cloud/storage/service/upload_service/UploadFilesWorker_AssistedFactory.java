/*
 * Declares the factory type that builds UploadFilesWorker instances from a Context and
 * WorkerParameters.
 */
package global.cloud.storage.service.upload_service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadFilesWorker_AssistedFactory extends WorkerAssistedFactory<UploadFilesWorker> {
}
