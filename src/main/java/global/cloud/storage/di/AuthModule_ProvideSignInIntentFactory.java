/*
 * Supplies the sign-in Intent to the dependency graph by passing a Context from contextProvider to
 * AuthModule.provideSignInIntent. The instance get() and the static provideSignInIntent both end
 * in the same null check, so a caller gets either a non-null Intent or an exception.
 */
package global.cloud.storage.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No caching here: every get() calls AuthModule.provideSignInIntent again on the held module
 * instance.
 */
public final class AuthModule_ProvideSignInIntentFactory implements Factory<Intent> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideSignInIntentFactory(
      AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Intent get() {
    return provideSignInIntent(module, contextProvider.get());
  }

  /**
   * Does the same as the constructor; neither touches contextProvider until get() runs.
   */
  public static AuthModule_ProvideSignInIntentFactory create(
      AuthModule module, Provider<Context> contextProvider) {
    return new AuthModule_ProvideSignInIntentFactory(module, contextProvider);
  }

  public static Intent provideSignInIntent(AuthModule instance, Context context) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInIntent(context));
  }
}
