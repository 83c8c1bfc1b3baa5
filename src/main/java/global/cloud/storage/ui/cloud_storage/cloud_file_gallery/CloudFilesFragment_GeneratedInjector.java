/*
 * Declares the one call through which the fragment component fills the injected fields of a
 * CloudFilesFragment.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery;

/**
 * The component uses this entry point to fill a CloudFilesFragment's injected fields.
 */
public interface CloudFilesFragment_GeneratedInjector {
  void injectCloudFilesFragment(CloudFilesFragment cloudFilesFragment);
}
