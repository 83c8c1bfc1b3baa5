/*
 * Fills the five dependency fields of a ProfileAfterLoginFragment by asking each stored Provider
 * for a value and assigning it directly onto the fragment. The constructor and create only keep
 * the providers, so nothing is looked up until injectMembers runs, and every injection asks the
 * providers again at that moment. The static inject methods each do one assignment and can be
 * called on their own to set a single field without building an injector.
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
public final class ProfileAfterLoginFragment_MembersInjector implements MembersInjector<ProfileAfterLoginFragment> {
  // Kept as a Provider rather than a value so the preferences store is looked up only when
  // injectMembers runs, not when this injector is built.
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<MediaPicker> mediaPickerProvider;

  // All five parameters have different types, so passing them to this constructor in the wrong
  // order fails to compile instead of swapping dependencies.
  public ProfileAfterLoginFragment_MembersInjector(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaPicker> mediaPickerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<ProfileAfterLoginFragment> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<MediaPicker> mediaPickerProvider) {
    return new ProfileAfterLoginFragment_MembersInjector(appPrefsProvider, tokenManagerProvider, googleSignInClientProvider, permissionUtilsProvider, mediaPickerProvider);
  }

  @Override
  public void injectMembers(ProfileAfterLoginFragment instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectAppPrefs(ProfileAfterLoginFragment instance,
      PreferencesDataStoreManager appPrefs) {
    // Plain field write with no null check, so a provider that returns null leaves appPrefs null.
    instance.appPrefs = appPrefs;
  }

  public static void injectTokenManager(ProfileAfterLoginFragment instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectGoogleSignInClient(ProfileAfterLoginFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectPermissionUtils(ProfileAfterLoginFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  // Same direct write as the others; calling this again replaces any picker set earlier.
  public static void injectMediaPicker(ProfileAfterLoginFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
