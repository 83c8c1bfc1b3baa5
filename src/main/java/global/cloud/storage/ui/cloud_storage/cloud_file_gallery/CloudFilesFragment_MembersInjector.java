/*
 * Fills five fields of an existing CloudFilesFragment: preferences, remote repository, permission
 * helper, file helper and a progress bar fragment. injectMembers takes each value from its
 * Provider and assigns it through a static setter. The static setters can also be called alone to
 * set a single field. The fragment must already exist, since nothing here constructs it. The
 * fields are written directly, so they must be accessible from this package.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery;

import dagger.MembersInjector;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.ui.dialogs.ProgressBarFragment;
import global.cloud.storage.utils.FileUtils;
import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class CloudFilesFragment_MembersInjector implements MembersInjector<CloudFilesFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<ProgressBarFragment> progressBarFragmentProvider;

  public CloudFilesFragment_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<ProgressBarFragment> progressBarFragmentProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.progressBarFragmentProvider = progressBarFragmentProvider;
  }

  public static MembersInjector<CloudFilesFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<RemoteRepository> repositoryProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<ProgressBarFragment> progressBarFragmentProvider) {
    return new CloudFilesFragment_MembersInjector(appPrefsProvider, repositoryProvider, permissionUtilsProvider, fileUtilsProvider, progressBarFragmentProvider);
  }

  /**
   * Fields are assigned in a fixed order, and each get happens just before its assignment. If a
   * Provider throws, the earlier fields are already set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(CloudFilesFragment instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    // The progress bar fragment comes from its Provider like every other value, so this fragment
    // holds whatever instance that Provider returns on this call.
    injectProgressBarFragment(instance, progressBarFragmentProvider.get());
  }

  public static void injectAppPrefs(CloudFilesFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectRepository(CloudFilesFragment instance, RemoteRepository repository) {
    instance.repository = repository;
  }

  public static void injectPermissionUtils(CloudFilesFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectFileUtils(CloudFilesFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  /**
   * This setter overwrites any ProgressBarFragment already held by the instance without checking
   * it.
   */
  public static void injectProgressBarFragment(CloudFilesFragment instance,
      ProgressBarFragment progressBarFragment) {
    instance.progressBarFragment = progressBarFragment;
  }
}
