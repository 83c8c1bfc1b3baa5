/*
 * Lets the fragment component inject a DuplicateFinderFragment; Hilt_DuplicateFinderFragment casts
 * its component to this type on first attach.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder;

/**
 * The component uses this entry point to fill a DuplicateFinderFragment's injected fields.
 */
public interface DuplicateFinderFragment_GeneratedInjector {
  void injectDuplicateFinderFragment(DuplicateFinderFragment duplicateFinderFragment);
}
