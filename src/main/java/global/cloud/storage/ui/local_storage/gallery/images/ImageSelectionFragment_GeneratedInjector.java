/*
 * Hilt_ImageSelectionFragment.inject() casts the fragment component to this type and calls it
 * once.
 */
package global.cloud.storage.ui.local_storage.gallery.images;

/**
 * The component uses this entry point to fill an ImageSelectionFragment's injected fields.
 */
public interface ImageSelectionFragment_GeneratedInjector {
  void injectImageSelectionFragment(ImageSelectionFragment imageSelectionFragment);
}
