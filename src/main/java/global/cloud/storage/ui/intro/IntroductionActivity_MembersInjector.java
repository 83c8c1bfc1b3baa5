/*
 * Sets the preference store and media picker fields of an IntroductionActivity from two providers.
 * create stores the providers. injectMembers reads both and assigns them through the static
 * setters, preferences first and then the media picker.
 */
package global.cloud.storage.ui.intro;

import com.example.media.media_picker.MediaPicker;

import dagger.MembersInjector;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class IntroductionActivity_MembersInjector implements MembersInjector<IntroductionActivity> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  /**
   * This field holds a provider rather than a MediaPicker, so the picker is fetched at injection
   * time, not when the injector is created.
   */
  private final Provider<MediaPicker> mediaPickerProvider;

  public IntroductionActivity_MembersInjector(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<MediaPicker> mediaPickerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<IntroductionActivity> create(
      Provider<PreferencesDataStoreManager> appPrefsProvider,
      Provider<MediaPicker> mediaPickerProvider) {
    return new IntroductionActivity_MembersInjector(appPrefsProvider, mediaPickerProvider);
  }

  @Override
  public void injectMembers(IntroductionActivity instance) {
    // Neither provider is read until this call, so any failure in building a dependency shows up
    // here rather than in create.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectAppPrefs(IntroductionActivity instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectMediaPicker(IntroductionActivity instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
