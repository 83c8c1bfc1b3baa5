package global.cloud.storage.ui.local_storage.gallery.contacts;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;

import javax.inject.Provider;

/**
 * Assigns permissionUtils on a ContactsSelectionFragment, asking the provider once per
 * injectMembers call.
 */
public final class ContactsSelectionFragment_MembersInjector implements MembersInjector<ContactsSelectionFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public ContactsSelectionFragment_MembersInjector(
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<ContactsSelectionFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new ContactsSelectionFragment_MembersInjector(permissionUtilsProvider);
  }

  @Override
  public void injectMembers(ContactsSelectionFragment instance) {
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * A direct field write, so permissionUtils must stay visible from this package.
   */
  public static void injectPermissionUtils(
      ContactsSelectionFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
