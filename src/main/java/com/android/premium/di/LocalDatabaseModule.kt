/*
 * Gives the whole app one PremiumDatabase, built by Room in the file named premium_database.
 */
package com.android.premium.di

import android.content.Context
import androidx.room.Room
import com.android.premium.database.PremiumDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocalDatabaseModule {

    /**
     * Singleton scope makes every consumer share the instance built on the first request.
     */
    @Provides
    @Singleton
    fun providesAppDatabase(@ApplicationContext context: Context): PremiumDatabase =
        Room.databaseBuilder(context, PremiumDatabase::class.java, "premium_database").build()
}
