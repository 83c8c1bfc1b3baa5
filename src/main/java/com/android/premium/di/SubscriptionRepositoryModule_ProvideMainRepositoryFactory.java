/*
 * Adapts provideMainRepository to Dagger's Provider interface. get pulls an Application and the
 * database from their providers, then calls the module through the static method, which rejects
 * null. The module is passed in rather than created here, so the component decides which instance
 * is used.
 */
package com.android.premium.di;

import android.app.Application;

import com.android.premium.database.PremiumDatabase;
import com.android.premium.database.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new SubscriptionRepository over the provided database.
 */
public final class SubscriptionRepositoryModule_ProvideMainRepositoryFactory implements Factory<SubscriptionRepository> {
  private final SubscriptionRepositoryModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The database provider is the singleton one, so repositories built here all share one database.
   */
  private final Provider<PremiumDatabase> databaseProvider;

  public SubscriptionRepositoryModule_ProvideMainRepositoryFactory(
      SubscriptionRepositoryModule module, Provider<Application> applicationProvider,
      Provider<PremiumDatabase> databaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Both providers are asked on every call; the database provider returns the one scoped
    // instance.
    return provideMainRepository(module, applicationProvider.get(), databaseProvider.get());
  }

  public static SubscriptionRepositoryModule_ProvideMainRepositoryFactory create(
      SubscriptionRepositoryModule module, Provider<Application> applicationProvider,
      Provider<PremiumDatabase> databaseProvider) {
    return new SubscriptionRepositoryModule_ProvideMainRepositoryFactory(module, applicationProvider, databaseProvider);
  }

  public static SubscriptionRepository provideMainRepository(SubscriptionRepositoryModule instance,
      Application application, PremiumDatabase database) {
    // A null from the module fails at once with NullPointerException instead of reaching a view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepository(application, database));
  }
}
