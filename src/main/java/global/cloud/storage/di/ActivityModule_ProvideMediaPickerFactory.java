/*
 * Turns ActivityModule's provider method into a Provider of MediaPicker. The component builds this
 * factory through create, giving it the module and an Activity provider. Each get then takes the
 * current Activity and passes it through the static provideMediaPicker.
 */
package global.cloud.storage.di;

import android.app.Activity;

import com.example.media.media_picker.MediaPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No caching here: every get() calls ActivityModule.provideMediaPicker again on the held module
 * instance.
 */
public final class ActivityModule_ProvideMediaPickerFactory implements Factory<MediaPicker> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideMediaPickerFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaPicker get() {
    // The Activity is fetched again on each call and is never stored in the factory.
    return provideMediaPicker(module, activityProvider.get());
  }

  public static ActivityModule_ProvideMediaPickerFactory create(
      ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideMediaPickerFactory(module, activityProvider);
  }

  /**
   * Static, so code holding only the module can build a MediaPicker without creating a factory.
   */
  public static MediaPicker provideMediaPicker(ActivityModule instance, Activity activity) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPicker(activity));
  }
}
