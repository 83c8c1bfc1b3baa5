/*
 * Dagger factory for DownloadRepository, which takes no dependencies: create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new repository
 * on every call.
 */
package global.cloud.storage.domain;

import dagger.internal.Factory;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  @Override
  public DownloadRepository get() {
    return newInstance();
  }

  public static DownloadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadRepository newInstance() {
    return new DownloadRepository();
  }

  private static final class InstanceHolder {
    private static final DownloadRepository_Factory INSTANCE = new DownloadRepository_Factory();
  }
}
