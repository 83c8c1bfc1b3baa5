/*
 * Supplies a PreferencesDataStoreManager to Dagger by taking a Context from the injected provider
 * and passing it to AppModule.provideAppPrefs. This class caches nothing, so each get() calls the
 * module method again. checkNotNullFromProvides throws if the module returns null.
 */
package global.cloud.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import global.cloud.storage.utils.PreferencesDataStoreManager;

import javax.inject.Provider;

public final class AppModule_ProvideAppPrefsFactory implements Factory<PreferencesDataStoreManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStoreManager get() {
    return provideAppPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPrefsFactory(module, contextProvider);
  }

  public static PreferencesDataStoreManager provideAppPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
  }
}
