package global.cloud.storage.ui.side_menu.space_analyzer;

/**
 * The component uses this entry point to fill a SpaceAnalyzerFragment's injected fields.
 */
public interface SpaceAnalyzerFragment_GeneratedInjector {
  void injectSpaceAnalyzerFragment(SpaceAnalyzerFragment spaceAnalyzerFragment);
}
