/*
 * Declares the one method through which the component fills a GallerySelectionFragment's injected
 * fields.
 */
package global.cloud.storage.ui.local_storage.gallery;

/**
 * The component uses this entry point to fill a GallerySelectionFragment's injected fields.
 */
public interface GallerySelectionFragment_GeneratedInjector {
  void injectGallerySelectionFragment(GallerySelectionFragment gallerySelectionFragment);
}
