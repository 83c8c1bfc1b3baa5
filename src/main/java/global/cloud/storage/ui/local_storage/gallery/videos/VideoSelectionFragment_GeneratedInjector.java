/*
 * Hilt_VideoSelectionFragment.inject() casts the fragment component to this interface, calling it
 * once per fragment.
 */
package global.cloud.storage.ui.local_storage.gallery.videos;

/**
 * The component uses this entry point to fill a VideoSelectionFragment's injected fields.
 */
public interface VideoSelectionFragment_GeneratedInjector {
  void injectVideoSelectionFragment(VideoSelectionFragment videoSelectionFragment);
}
