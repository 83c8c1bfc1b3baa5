/*
 * Sets ImageGalleryCloudViewModel's retrofitBuilder field after the object exists, taking the
 * value from a Provider of Retrofit that it holds from construction.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns retrofitBuilder on a ImageGalleryCloudViewModel, asking the provider once per
 * injectMembers call.
 */
public final class ImageGalleryCloudViewModel_MembersInjector implements MembersInjector<ImageGalleryCloudViewModel> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<Retrofit> retrofitBuilderProvider;

  public ImageGalleryCloudViewModel_MembersInjector(Provider<Retrofit> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static MembersInjector<ImageGalleryCloudViewModel> create(
      Provider<Retrofit> retrofitBuilderProvider) {
    // Creates a new injector on each call; each one keeps the provider it was given.
    return new ImageGalleryCloudViewModel_MembersInjector(retrofitBuilderProvider);
  }

  @Override
  public void injectMembers(ImageGalleryCloudViewModel instance) {
    // The provider is asked once here, and whatever it returns is what the view model keeps.
    injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
  }

  /**
   * A direct field write, so retrofitBuilder must stay visible from this package.
   */
  public static void injectRetrofitBuilder(
      ImageGalleryCloudViewModel instance, Retrofit retrofitBuilder) {
    instance.retrofitBuilder = retrofitBuilder;
  }
}
