package global.cloud.storage.ui.local_storage.gallery.documents;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;

import javax.inject.Provider;

/**
 * Assigns permissionUtils on a DocumentSelectionFragment, asking the provider once per
 * injectMembers call.
 */
public final class DocumentSelectionFragment_MembersInjector implements MembersInjector<DocumentSelectionFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public DocumentSelectionFragment_MembersInjector(
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<DocumentSelectionFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new DocumentSelectionFragment_MembersInjector(permissionUtilsProvider);
  }

  @Override
  public void injectMembers(DocumentSelectionFragment instance) {
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * A direct field write, so permissionUtils must stay visible from this package.
   */
  public static void injectPermissionUtils(
      DocumentSelectionFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
