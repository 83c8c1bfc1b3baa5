/*
 * Provides UploadRepository instances with no injected inputs; the factory itself is a single
 * instance kept in InstanceHolder, but each get call builds a new UploadRepository through
 * newInstance.
 */
package global.cloud.storage.domain;

import dagger.internal.Factory;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
  @Override
  public UploadRepository get() {
    return newInstance();
  }

  public static UploadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadRepository newInstance() {
    return new UploadRepository();
  }

  private static final class InstanceHolder {
    private static final UploadRepository_Factory INSTANCE = new UploadRepository_Factory();
  }
}
