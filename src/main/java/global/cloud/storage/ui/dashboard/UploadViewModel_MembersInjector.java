/*
 * Fills the fileUtils field of an UploadViewModel that already exists. The injector holds a
 * FileUtils provider given through create() or the constructor. injectMembers takes one value from
 * the provider and writes it with the static injectFileUtils, which can also be called directly
 * with a value already in hand.
 */
package global.cloud.storage.ui.dashboard;

import dagger.MembersInjector;

import global.cloud.storage.utils.FileUtils;

import javax.inject.Provider;

/**
 * Assigns fileUtils on a UploadViewModel, asking the provider once per injectMembers call.
 */
public final class UploadViewModel_MembersInjector implements MembersInjector<UploadViewModel> {
  /**
   * Kept rather than resolved at construction, so the provider's scope decides whether each call
   * gets a new or a shared FileUtils.
   */
  private final Provider<FileUtils> fileUtilsProvider;

  public UploadViewModel_MembersInjector(Provider<FileUtils> fileUtilsProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<UploadViewModel> create(Provider<FileUtils> fileUtilsProvider) {
    return new UploadViewModel_MembersInjector(fileUtilsProvider);
  }

  @Override
  public void injectMembers(UploadViewModel instance) {
    // Any earlier fileUtils value on the instance is overwritten.
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  /**
   * A direct field write, so fileUtils must stay visible from this package.
   */
  public static void injectFileUtils(UploadViewModel instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
