/*
 * Injects ImageSelectionFragment's single @Inject field. The injector keeps one Provider from
 * construction. Each injectMembers call takes a value from it and passes it to the static
 * injectPermissionUtils, which can also be called directly with an existing PermissionUtils.
 */
package global.cloud.storage.ui.local_storage.gallery.images;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;

import javax.inject.Provider;

/**
 * Assigns permissionUtils on a ImageSelectionFragment, asking the provider once per injectMembers
 * call.
 */
public final class ImageSelectionFragment_MembersInjector implements MembersInjector<ImageSelectionFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public ImageSelectionFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<ImageSelectionFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new ImageSelectionFragment_MembersInjector(permissionUtilsProvider);
  }

  @Override
  public void injectMembers(ImageSelectionFragment instance) {
    // Each call fetches from the provider again, so injecting the same fragment twice may store a
    // different object, depending on the binding's scope.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * A direct field write, so permissionUtils must stay visible from this package.
   */
  public static void injectPermissionUtils(
      ImageSelectionFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
