/*
 * Fills the prefsUtils and repository fields of a TrashBinFragment through Dagger member
 * injection. injectMembers resolves each of the two providers and passes the result to the
 * matching static setter. The setters write the fields directly, so they also work on instances
 * obtained another way. Until one of them runs, its field stays unset.
 */
package global.cloud.storage.ui.side_menu.trashbin;

import dagger.MembersInjector;

import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class TrashBinFragment_MembersInjector implements MembersInjector<TrashBinFragment> {
  private final Provider<PreferencesDataStoreManager> prefsUtilsProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public TrashBinFragment_MembersInjector(Provider<PreferencesDataStoreManager> prefsUtilsProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TrashBinFragment> create(
      Provider<PreferencesDataStoreManager> prefsUtilsProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new TrashBinFragment_MembersInjector(prefsUtilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TrashBinFragment instance) {
    // Preferences are set before the repository. Neither setter reads the other field, so this
    // order does not change the result.
    injectPrefsUtils(instance, prefsUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPrefsUtils(TrashBinFragment instance,
      PreferencesDataStoreManager prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }

  public static void injectRepository(TrashBinFragment instance, RemoteRepository repository) {
    instance.repository = repository;
  }
}
