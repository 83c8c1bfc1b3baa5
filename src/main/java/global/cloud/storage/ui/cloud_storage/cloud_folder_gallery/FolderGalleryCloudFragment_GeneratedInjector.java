/*
 * Declares the one call through which the fragment component injects FolderGalleryCloudFragment
 * fields such as appPrefs.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery;

/**
 * The component uses this entry point to fill a FolderGalleryCloudFragment's injected fields.
 */
public interface FolderGalleryCloudFragment_GeneratedInjector {
  void injectFolderGalleryCloudFragment(FolderGalleryCloudFragment folderGalleryCloudFragment);
}
