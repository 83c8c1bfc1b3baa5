package global.cloud.storage.ui.local_storage.gallery.documents;

/**
 * The component uses this entry point to fill a DocumentSelectionFragment's injected fields.
 */
public interface DocumentSelectionFragment_GeneratedInjector {
  void injectDocumentSelectionFragment(DocumentSelectionFragment documentSelectionFragment);
}
