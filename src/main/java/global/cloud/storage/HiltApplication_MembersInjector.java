/*
 * Hands HiltApplication its worker factory: create wraps a provider, injectMembers pulls one
 * HiltWorkerFactory from it and passes it to injectWorkerFactory, which writes the field. The
 * static writer can also be called directly with a factory already in hand.
 */
package global.cloud.storage;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns workerFactory on a HiltApplication, asking the provider once per injectMembers call.
 */
public final class HiltApplication_MembersInjector implements MembersInjector<HiltApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public HiltApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<HiltApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new HiltApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(HiltApplication instance) {
    // Asks the provider again on every call, so whether repeated injections share one factory
    // rests with the provider.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * A direct field write, so workerFactory must stay visible from this package.
   */
  public static void injectWorkerFactory(
      HiltApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
