/*
 * Fills three fields of an existing FolderGalleryCloudFragment: preferences, permission helper and
 * file helper, each from its own Provider. injectMembers takes and assigns them in that order
 * through static setters. Those setters can also be called on their own to set one field.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery;

import dagger.MembersInjector;

import global.cloud.storage.utils.FileUtils;
import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class FolderGalleryCloudFragment_MembersInjector implements MembersInjector<FolderGalleryCloudFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public FolderGalleryCloudFragment_MembersInjector(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<FileUtils> fileUtilsProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<FolderGalleryCloudFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<FileUtils> fileUtilsProvider) {
    return new FolderGalleryCloudFragment_MembersInjector(appPrefsProvider, permissionUtilsProvider, fileUtilsProvider);
  }

  /**
   * Each Provider is queried just before its field is set. If one get fails, the earlier fields
   * stay set and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(FolderGalleryCloudFragment instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  public static void injectAppPrefs(FolderGalleryCloudFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectPermissionUtils(FolderGalleryCloudFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectFileUtils(FolderGalleryCloudFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
