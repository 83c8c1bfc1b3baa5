/*
 * Adapts the module's database method to Dagger's Provider interface. get reads a Context from its
 * provider and passes it, with the module instance, to the static method. That method calls the
 * module and rejects a null result.
 */
package com.android.premium.di;

import android.content.Context;

import com.android.premium.database.PremiumDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() calls providesAppDatabase again; the single database comes from the component's
 * scoping.
 */
public final class LocalDatabaseModule_ProvidesAppDatabaseFactory implements Factory<PremiumDatabase> {
  private final LocalDatabaseModule module;

  private final Provider<Context> contextProvider;

  public LocalDatabaseModule_ProvidesAppDatabaseFactory(LocalDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumDatabase get() {
    return providesAppDatabase(module, contextProvider.get());
  }

  public static LocalDatabaseModule_ProvidesAppDatabaseFactory create(LocalDatabaseModule module,
      Provider<Context> contextProvider) {
    return new LocalDatabaseModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static PremiumDatabase providesAppDatabase(LocalDatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // database never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(context));
  }
}
