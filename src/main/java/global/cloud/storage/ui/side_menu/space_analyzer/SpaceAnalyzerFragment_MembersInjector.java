/*
 * Supplies a SpaceAnalyzerFragment with its storage and permission helpers. The injector keeps two
 * providers from construction, and injectMembers asks each one for a value and writes it directly
 * into the matching fragment field, the storage helper first. The static inject methods perform
 * those single writes and can also be called without an injector instance.
 */
package global.cloud.storage.ui.side_menu.space_analyzer;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.StorageUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SpaceAnalyzerFragment_MembersInjector implements MembersInjector<SpaceAnalyzerFragment> {
  private final Provider<StorageUtils> storageUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  // Order is storage provider, then permission provider; the two types differ, so mixing them up
  // fails to compile.
  public SpaceAnalyzerFragment_MembersInjector(Provider<StorageUtils> storageUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.storageUtilsProvider = storageUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<SpaceAnalyzerFragment> create(
      Provider<StorageUtils> storageUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new SpaceAnalyzerFragment_MembersInjector(storageUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(SpaceAnalyzerFragment instance) {
    injectStorageUtils(instance, storageUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectStorageUtils(SpaceAnalyzerFragment instance, StorageUtils storageUtils) {
    // No null check is made here, so a null from the provider is stored as is.
    instance.storageUtils = storageUtils;
  }

  public static void injectPermissionUtils(SpaceAnalyzerFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
