/*
 * Installed in the view-model component and unscoped, so each view model that asks gets its own
 * repository over the one shared database.
 */
package com.android.premium.di

import android.app.Application
import com.android.premium.database.PremiumDatabase
import com.android.premium.database.SubscriptionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class SubscriptionRepositoryModule {

    @Provides
    fun provideMainRepository(application: Application, database: PremiumDatabase): SubscriptionRepository =
        SubscriptionRepository(database)
}
