/*
 * Fills VideoSelectionFragment's permissionUtils field. A Provider is stored when the injector is
 * built, and injectMembers pulls one value per call and routes it through the static
 * injectPermissionUtils. That setter can also be used on its own with a PermissionUtils already at
 * hand.
 */
package global.cloud.storage.ui.local_storage.gallery.videos;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;

import javax.inject.Provider;

/**
 * Assigns permissionUtils on a VideoSelectionFragment, asking the provider once per injectMembers
 * call.
 */
public final class VideoSelectionFragment_MembersInjector implements MembersInjector<VideoSelectionFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public VideoSelectionFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<VideoSelectionFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new VideoSelectionFragment_MembersInjector(permissionUtilsProvider);
  }

  @Override
  public void injectMembers(VideoSelectionFragment instance) {
    // The provider is asked on every call, so whether two injections share one object depends on
    // how the binding is scoped.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * A direct field write, so permissionUtils must stay visible from this package.
   */
  public static void injectPermissionUtils(
      VideoSelectionFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
