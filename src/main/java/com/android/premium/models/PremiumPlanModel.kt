package com.android.premium.models

/**
 * One plan as the plans screens show it: price is the first pricing phase's amount in micros,
 * priceAmount its formatted text, productDetails the store's product details as text.
 */
data class PremiumPlanModel(
    val title: String? = null,
    val name: String? = null,
    val productId: String? = null,
    val description: String? = null,
    val price: String? = null,
    val priceAmount: String? = null,
    val currencyCode: String? = null,
    val productDetails: String? = null
)
