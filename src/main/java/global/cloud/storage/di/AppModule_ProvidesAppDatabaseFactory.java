/*
 * Builds the AppDatabase binding for Dagger by handing a Context from the provider to
 * AppModule.providesAppDatabase. A null result from the module fails at once in
 * checkNotNullFromProvides. This class keeps no instance, so every get() call invokes the module
 * method anew.
 */
package global.cloud.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import global.cloud.storage.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(context));
  }
}
