/*
 * Implements the DownloadFilesWorker assisted factory by forwarding the Context and
 * WorkerParameters supplied at run time to DownloadFilesWorker_Factory.get, which adds the
 * injected dependencies. The static create wraps one new implementation in an InstanceFactory, so
 * the returned Provider hands out that same object on every get.
 */
package global.cloud.storage.service.download_service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadFilesWorker_AssistedFactory_Impl implements DownloadFilesWorker_AssistedFactory {
  private final DownloadFilesWorker_Factory delegateFactory;

  DownloadFilesWorker_AssistedFactory_Impl(DownloadFilesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadFilesWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<DownloadFilesWorker_AssistedFactory> create(
      DownloadFilesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadFilesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
