/*
 * Binds the RemoteRepository interface to RemoteRepositoryImpl over the app database, once for the
 * whole application, because of the singleton component and scope.
 */
package global.cloud.storage.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import global.cloud.storage.db.AppDatabase
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.repo.RemoteRepositoryImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun providesRepository(database: AppDatabase): RemoteRepository = RemoteRepositoryImpl(database)
}
