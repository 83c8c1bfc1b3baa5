/*
 * Sets a PremiumFragment's progress-dialog and preferences fields, using the same two providers in
 * the same order as for NewPremiumFragment. injectMembers fetches the ProgressBarFragment and then
 * the preferences manager, and hands each to a static setter that writes the field directly.
 */
package global.cloud.storage.ui.premium;

import dagger.MembersInjector;

import global.cloud.storage.ui.dialogs.ProgressBarFragment;
import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<ProgressBarFragment> progressBarFragmentProvider;

  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public PremiumFragment_MembersInjector(Provider<ProgressBarFragment> progressBarFragmentProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.progressBarFragmentProvider = progressBarFragmentProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<PremiumFragment> create(
      Provider<ProgressBarFragment> progressBarFragmentProvider,
      Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new PremiumFragment_MembersInjector(progressBarFragmentProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    injectProgressBarFragment(instance, progressBarFragmentProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectProgressBarFragment(PremiumFragment instance,
      ProgressBarFragment progressBarFragment) {
    // Direct assignment needs the fragment's field to be non-private and visible in this package.
    // Any existing value is overwritten without a check.
    instance.progressBarFragment = progressBarFragment;
  }

  public static void injectAppPrefs(PremiumFragment instance,
      PreferencesDataStoreManager appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
