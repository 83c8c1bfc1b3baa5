/*
 * Fills three dependency fields of a GallerySelectionFragment from providers given at
 * construction. injectMembers takes one value from each provider and hands it to a static setter
 * that writes the fragment's field directly. The order is fixed: sign-in client, then preferences
 * manager, then permission helper. The static setters are public, so a caller that already holds a
 * value can set a single field without going through a provider.
 */
package global.cloud.storage.ui.local_storage.gallery;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so one injector can serve many fragment instances,
 * and each fragment gets values fetched at the moment it is injected.
 */
public final class GallerySelectionFragment_MembersInjector implements MembersInjector<GallerySelectionFragment> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public GallerySelectionFragment_MembersInjector(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<GallerySelectionFragment> create(
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new GallerySelectionFragment_MembersInjector(googleSignInClientProvider, appPrefsProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(GallerySelectionFragment instance) {
    // get() runs once per field on every injection. Whether it returns a shared object or a new
    // one depends on how the binding is scoped, which this class does not decide.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  public static void injectGoogleSignInClient(GallerySelectionFragment instance,
      GoogleSignInClient googleSignInClient) {
    // The field is written directly, so it must be visible from this package. Making it private on
    // the fragment would stop this line compiling.
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectAppPrefs(GallerySelectionFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectPermissionUtils(GallerySelectionFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
