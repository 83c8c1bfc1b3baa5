/*
 * Lets the fragment component inject a LargeFileFragment; Hilt_LargeFileFragment casts its
 * component to this type on first attach.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation;

/**
 * The component uses this entry point to fill a LargeFileFragment's injected fields.
 */
public interface LargeFileFragment_GeneratedInjector {
  void injectLargeFileFragment(LargeFileFragment largeFileFragment);
}
