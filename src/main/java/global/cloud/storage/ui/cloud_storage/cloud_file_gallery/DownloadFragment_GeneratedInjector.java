/*
 * Declares the single method that injects members into a DownloadFragment.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery;

public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}
