/*
 * Supplies a GoogleSignInClient to the dependency graph by passing a Context from contextProvider
 * to AuthModule.provideGoogleSignInClient. get() resolves the Context only when it is called. The
 * static provideGoogleSignInClient lets a caller that already holds a module and a Context skip
 * the factory object, and it ends in the same null check.
 */
package global.cloud.storage.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No caching here: every get() calls AuthModule.provideGoogleSignInClient again on the held module
 * instance.
 */
public final class AuthModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideGoogleSignInClientFactory(
      AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The Context is fetched on each call, so whatever the provider returns at that moment is what
    // the module receives.
    return provideGoogleSignInClient(module, contextProvider.get());
  }

  public static AuthModule_ProvideGoogleSignInClientFactory create(
      AuthModule module, Provider<Context> contextProvider) {
    return new AuthModule_ProvideGoogleSignInClientFactory(module, contextProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(AuthModule instance, Context context) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(context));
  }
}
