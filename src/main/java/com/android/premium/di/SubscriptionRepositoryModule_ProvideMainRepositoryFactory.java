package com.android.premium.di;

import android.app.Application;

import com.android.premium.database.PremiumDatabase;
import com.android.premium.database.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No caching here: every get() calls SubscriptionRepositoryModule.provideMainRepository again on
 * the held module instance.
 */
public final class SubscriptionRepositoryModule_ProvideMainRepositoryFactory implements Factory<SubscriptionRepository> {
  private final SubscriptionRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PremiumDatabase> premiumDatabaseProvider;

  public SubscriptionRepositoryModule_ProvideMainRepositoryFactory(
      SubscriptionRepositoryModule module, Provider<Application> applicationProvider,
      Provider<PremiumDatabase> premiumDatabaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.premiumDatabaseProvider = premiumDatabaseProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return provideMainRepository(module, applicationProvider.get(), premiumDatabaseProvider.get());
  }

  public static SubscriptionRepositoryModule_ProvideMainRepositoryFactory create(
      SubscriptionRepositoryModule module, Provider<Application> applicationProvider,
      Provider<PremiumDatabase> premiumDatabaseProvider) {
    return new SubscriptionRepositoryModule_ProvideMainRepositoryFactory(module, applicationProvider, premiumDatabaseProvider);
  }

  public static SubscriptionRepository provideMainRepository(
      SubscriptionRepositoryModule instance, Application application,
      PremiumDatabase premiumDatabase) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepository(application, premiumDatabase));
  }
}
