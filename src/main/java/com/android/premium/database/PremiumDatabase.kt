/*
 * Declares the Room database of schema version 1 over the subscriptions entity; exportSchema false
 * means no schema file is written.
 */
package com.android.premium.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SubscriptionEntity::class], version = 1, exportSchema = false)
abstract class PremiumDatabase : RoomDatabase() {
    abstract fun subscriptionDao(): SubscriptionDao
}
