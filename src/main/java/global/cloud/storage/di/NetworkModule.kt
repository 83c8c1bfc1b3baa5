/*
 * Builds the single OkHttpClient and Retrofit that the app's API services share. Retrofit is built
 * over the client, so every service created from it gets the same timeouts and the token
 * interceptor. Responses are parsed with Gson, and services may return RxJava 2 types such as
 * Single.
 */
package global.cloud.storage.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.TokenManager

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** Every request carries the stored token as "Authorization: Bearer <token>" when there is one. */
    @Provides
    @Singleton
    fun provideOkHttpClient(tokenManager: TokenManager): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(Constants.WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The token is read on every request rather than when the client is built, so a token
            // stored later applies at once. With no token the request goes out without the header,
            // and header() replaces any value already set under that name.
            tokenManager.getToken()?.let { request.header(Constants.AUTHORIZATION, it) }
            chain.proceed(request.build())
        }
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(NetworkUrls.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
