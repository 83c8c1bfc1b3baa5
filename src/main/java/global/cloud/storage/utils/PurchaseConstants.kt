/*
 * Holds billing-related string constants and process-wide mutable purchase state that any caller
 * can read or change.
 */
package global.cloud.storage.utils

import com.android.premium.models.PremiumPlanModel

object PurchaseConstants {

    /**
     * These fragments are shaped to be appended to PLAY_STORE_SUB as URL query parameters.
     */
    const val SKU = "&sku="
    const val PACKAGE = "?package="
    const val PLAY_STORE_SUB = "http://play.google.com/store/account/subscriptions"

    object PRODUCTS {
        const val MONTHLY_CLASSIC = "classic_subscription"
        const val MONTHLY_PREMIUM = "premium_subscription"
        const val MONTHLY_DELUXE = "deluxe_subscription"
        const val YEARLY_CLASSIC = "yearly_premium_subscription"
        const val YEARLY_PREMIUM = "yearly_xclassic_subscription"
        const val YEARLY_DELUXE = "yearly_xpremium_subscription"
    }

    /**
     * These fields live only in memory and reset on each process start; the plan fields stay null
     * until something assigns them.
     */
    var isSubscribed = false
    var isBillingSetUp = false
    var firstPackage: PremiumPlanModel? = null
    var thirdPackage: PremiumPlanModel? = null
    var counter = 1
}
