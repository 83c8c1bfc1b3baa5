/*
 * Stores the store's owned subscriptions, one row per product of each purchase.
 */
package com.android.premium.database

import androidx.room.withTransaction
import com.android.billingclient.api.Purchase

class SubscriptionRepository(private val database: PremiumDatabase) {

    /**
     * Saves the store's latest answer: the owned subscriptions replace the saved ones.
     */
    suspend fun savePurchases(purchases: List<Purchase>) {
        // Delete and insert form one transaction, so readers never see the table empty midway. An
        // empty purchase list leaves it empty, and a purchase with two products gives two rows
        // sharing one token.
        database.withTransaction {
            database.subscriptionDao().deleteAll()
            database.subscriptionDao().insertAll(purchases.flatMap { purchase ->
                purchase.products.map { SubscriptionEntity(it, purchase.purchaseToken, purchase.isAcknowledged) }
            })
        }
    }
}
