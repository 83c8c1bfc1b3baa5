/*
 * Holds the singleton bindings that start from the Application. The Application is bound as
 * Context, and that Context then feeds the preferences manager, the private SharedPreferences file
 * and the Room database, so each is created once per process.
 */
package global.cloud.storage.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import global.cloud.storage.db.AppDatabase
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideAppPrefs(context: Context): PreferencesDataStoreManager = PreferencesDataStoreManager(context)

    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providesAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, Constants.Database.DATABASE_NAME).build()
}
