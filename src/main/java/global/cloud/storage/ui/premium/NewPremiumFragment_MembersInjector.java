/*
 * Fills a NewPremiumFragment's progress-dialog and preferences fields. injectMembers fetches the
 * ProgressBarFragment first and the preferences manager second, passing each to a static setter
 * that assigns the field directly. create() and the constructor only store providers, and values
 * are fetched when injectMembers runs.
 */
package global.cloud.storage.ui.premium;

import dagger.MembersInjector;

import global.cloud.storage.ui.dialogs.ProgressBarFragment;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class NewPremiumFragment_MembersInjector implements MembersInjector<NewPremiumFragment> {
  private final Provider<ProgressBarFragment> progressBarFragmentProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public NewPremiumFragment_MembersInjector(
      Provider<ProgressBarFragment> progressBarFragmentProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.progressBarFragmentProvider = progressBarFragmentProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<NewPremiumFragment> create(
      Provider<ProgressBarFragment> progressBarFragmentProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new NewPremiumFragment_MembersInjector(progressBarFragmentProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(NewPremiumFragment instance) {
    // The progress fragment comes from a provider like any other dependency. The fragment holding
    // it therefore gets whatever object the binding supplies at injection time, rather than one it
    // builds itself.
    injectProgressBarFragment(instance, progressBarFragmentProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectProgressBarFragment(NewPremiumFragment instance,
      ProgressBarFragment progressBarFragment) {
    instance.progressBarFragment = progressBarFragment;
  }

  public static void injectAppPrefs(NewPremiumFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
