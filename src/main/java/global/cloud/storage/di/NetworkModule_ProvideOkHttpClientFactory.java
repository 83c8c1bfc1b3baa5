/*
 * Supplies the OkHttpClient by passing a TokenManager from tokenManagerProvider to
 * NetworkModule.provideOkHttpClient. Each get() builds a new client with its own interceptor; the
 * app shares one client only because the module method is scoped @Singleton.
 */
package global.cloud.storage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import global.cloud.storage.utils.TokenManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * NetworkModule is an object, so no module instance is held: every get() calls
 * NetworkModule.provideOkHttpClient again.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TokenManager> tokenManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The TokenManager is resolved here, once per client, and the client's interceptor keeps it
    // for the client's whole lifetime.
    return provideOkHttpClient(tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<TokenManager> tokenManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(tokenManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(TokenManager tokenManager) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(tokenManager));
  }
}
