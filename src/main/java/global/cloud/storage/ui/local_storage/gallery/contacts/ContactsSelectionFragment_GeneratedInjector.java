package global.cloud.storage.ui.local_storage.gallery.contacts;

/**
 * The component uses this entry point to fill a ContactsSelectionFragment's injected fields.
 */
public interface ContactsSelectionFragment_GeneratedInjector {
  void injectContactsSelectionFragment(ContactsSelectionFragment contactsSelectionFragment);
}
