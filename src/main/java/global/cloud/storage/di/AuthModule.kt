/*
 * Builds the Google sign-in client from the application context, using the default sign-in options
 * plus the web client id from resources. It also exposes the client's sign-in Intent as a second
 * singleton.
 */
package global.cloud.storage.di

import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import global.cloud.storage.R

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    /** Asks for the e-mail, the profile and an ID token for the backend's login. */
    @Provides
    @Singleton
    fun provideGoogleSignInClient(@ApplicationContext context: Context): GoogleSignInClient =
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )

    /**
     * provideGoogleSignInClient is called here as a plain method, not through Dagger, so the
     * Intent comes from a separate client built with the same options. That Intent is then one
     * instance shared by every injection.
     */
    @Provides
    @Singleton
    fun provideSignInIntent(@ApplicationContext context: Context): Intent =
        provideGoogleSignInClient(context).signInIntent
}
