/*
 * Fills the four dependency fields of a CloudDashboardFragment from Dagger providers. The static
 * create method builds an injector that holds the providers. injectMembers then pulls one value
 * from each provider and hands it to a static per-field setter, which writes it straight into the
 * fragment's field. The setters are public and static, so other code can set a single field
 * without an injector. They assign the fields directly, so those fields must be visible to this
 * package.
 */
package global.cloud.storage.ui.cloud_storage.dashboard;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import global.cloud.storage.utils.FileUtils;
import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class CloudDashboardFragment_MembersInjector implements MembersInjector<CloudDashboardFragment> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public CloudDashboardFragment_MembersInjector(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<CloudDashboardFragment> create(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new CloudDashboardFragment_MembersInjector(googleSignInClientProvider, appPrefsProvider, fileUtilsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(CloudDashboardFragment instance) {
    // Each provider is read on every injection. Whether the fragment gets a shared object or a new
    // one is decided by the provider's binding, not here. The order of these four calls only fixes
    // the order in which the providers are asked.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectGoogleSignInClient(CloudDashboardFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectAppPrefs(CloudDashboardFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectFileUtils(CloudDashboardFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectPermissionUtils(CloudDashboardFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
