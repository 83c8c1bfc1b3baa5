/*
 * Supplies Retrofit by taking an OkHttpClient from okHttpClientProvider and passing it to
 * NetworkModule.provideRetrofit. Asking for Retrofit therefore first builds or fetches the
 * OkHttpClient. The client and its TokenManager must be bindable before any API service can be
 * created.
 */
package global.cloud.storage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * NetworkModule is an object, so no module instance is held: every get() calls
 * NetworkModule.provideRetrofit again.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  /**
   * Used directly when an OkHttpClient is already at hand, without going through the provider.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // A null from the module fails here with NullPointerException, not at the injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
