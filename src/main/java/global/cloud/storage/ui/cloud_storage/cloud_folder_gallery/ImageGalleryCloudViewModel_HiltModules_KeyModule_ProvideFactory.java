/*
 * Supplies KeyModule's class-name string to the component as a Factory of String. Both get() and
 * the static provide() pass through the module method and a null check.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every caller.
 */
public final class ImageGalleryCloudViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates on every call, so each get() runs KeyModule.provide() again and returns the same
    // string.
    return provide();
  }

  public static ImageGalleryCloudViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the holder's single instance instead of creating a new one.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails at once if the module method returns null, so null never reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageGalleryCloudViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ImageGalleryCloudViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageGalleryCloudViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
