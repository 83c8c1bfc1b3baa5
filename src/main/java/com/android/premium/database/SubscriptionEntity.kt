package com.android.premium.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A subscription the store reported as owned.
 */
@Entity(tableName = "subscriptions")
data class SubscriptionEntity(
    @PrimaryKey val productId: String,
    val purchaseToken: String,
    val acknowledged: Boolean
)
