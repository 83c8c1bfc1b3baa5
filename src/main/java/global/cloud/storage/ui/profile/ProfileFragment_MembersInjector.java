/*
 * Sets the preferences, token, permission, media picker and Google sign-in fields of a
 * ProfileFragment from five stored providers. Building the injector only keeps the providers, and
 * each injectMembers call asks all five for values and writes them straight into the fragment's
 * fields. It uses the same dependency types as the ProfileAfterLoginFragment injector, but the
 * sign-in client comes last here, both in the constructor and in the injection order.
 */
package global.cloud.storage.ui.profile;

import com.example.media.media_picker.MediaPicker;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;
import global.cloud.storage.utils.TokenManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<MediaPicker> mediaPickerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  // Parameters follow the order prefs, token, permissions, picker, sign-in client, and create must
  // pass them in this order; because the types all differ, a wrong order fails to compile.
  public ProfileFragment_MembersInjector(Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaPicker> mediaPickerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.mediaPickerProvider = mediaPickerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaPicker> mediaPickerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new ProfileFragment_MembersInjector(appPrefsProvider, tokenManagerProvider, permissionUtilsProvider, mediaPickerProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectMediaPicker(instance, mediaPickerProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  public static void injectAppPrefs(ProfileFragment instance,
      PreferencesDataStoreManager appPrefs) {
    // Direct assignment with no check, so a null value or a second call simply overwrites
    // appPrefs.
    instance.appPrefs = appPrefs;
  }

  public static void injectTokenManager(ProfileFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectPermissionUtils(ProfileFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectMediaPicker(ProfileFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }

  public static void injectGoogleSignInClient(ProfileFragment instance,
      GoogleSignInClient googleSignInClient) {
    // The last field written, so it is still unset if any earlier provider failed during
    // injectMembers.
    instance.googleSignInClient = googleSignInClient;
  }
}
