/*
 * Any component implementing this interface fills a TrashBinFragment's fields through its one
 * method.
 */
package global.cloud.storage.ui.side_menu.trashbin;

/**
 * The component uses this entry point to fill a TrashBinFragment's injected fields.
 */
public interface TrashBinFragment_GeneratedInjector {
  void injectTrashBinFragment(TrashBinFragment trashBinFragment);
}
