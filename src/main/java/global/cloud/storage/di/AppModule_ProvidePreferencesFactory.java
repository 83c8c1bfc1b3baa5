/*
 * Lets Dagger obtain SharedPreferences: get() asks the Context provider for a Context and passes
 * it to AppModule.providePreferences through the static helper. The helper rejects a null return
 * with checkNotNullFromProvides, so the module must return an instance. Nothing is stored between
 * calls, so each get() invokes the module again.
 */
package global.cloud.storage.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(module, contextProvider.get());
    }

    public static AppModule_ProvidePreferencesFactory create(AppModule module,
                                                          Provider<Context> contextProvider) {
        return new AppModule_ProvidePreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences providePreferences(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
    }
}
