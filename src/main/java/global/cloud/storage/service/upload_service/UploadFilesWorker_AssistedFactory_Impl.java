/*
 * Implements the upload worker's assisted factory by passing each create call to
 * UploadFilesWorker_Factory, which combines the caller's Context and WorkerParameters with its own
 * dependencies.
 */
package global.cloud.storage.service.upload_service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadFilesWorker_AssistedFactory_Impl implements UploadFilesWorker_AssistedFactory {
  private final UploadFilesWorker_Factory delegateFactory;

  UploadFilesWorker_AssistedFactory_Impl(UploadFilesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadFilesWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Wraps one Impl object in a Provider. InstanceFactory returns that same object on every get.
   */
  public static Provider<UploadFilesWorker_AssistedFactory> create(
      UploadFilesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFilesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
