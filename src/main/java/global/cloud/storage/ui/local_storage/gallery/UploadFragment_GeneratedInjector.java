/*
 * Declares one method that takes an UploadFragment to have its fields injected.
 */
package global.cloud.storage.ui.local_storage.gallery;

public interface UploadFragment_GeneratedInjector {
  void injectUploadFragment(UploadFragment uploadFragment);
}
