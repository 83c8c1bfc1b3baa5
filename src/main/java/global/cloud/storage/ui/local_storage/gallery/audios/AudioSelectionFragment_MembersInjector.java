package global.cloud.storage.ui.local_storage.gallery.audios;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;

import javax.inject.Provider;

/**
 * Assigns permissionUtils on a AudioSelectionFragment, asking the provider once per injectMembers
 * call.
 */
public final class AudioSelectionFragment_MembersInjector implements MembersInjector<AudioSelectionFragment> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public AudioSelectionFragment_MembersInjector(Provider<PermissionUtils> permissionUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<AudioSelectionFragment> create(
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new AudioSelectionFragment_MembersInjector(permissionUtilsProvider);
  }

  @Override
  public void injectMembers(AudioSelectionFragment instance) {
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  /**
   * A direct field write, so permissionUtils must stay visible from this package.
   */
  public static void injectPermissionUtils(
      AudioSelectionFragment instance, PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
