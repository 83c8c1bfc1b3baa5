/*
 * A process-wide holder: BillingManager posts product details here, and the purchase flow looks
 * products up by id in it.
 */
package com.android.premium.models

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails

/**
 * The store's product details for the ids in ConstantsSub.listIds, in the order the store answers.
 */
object PackagesList {
    val listOfProducts = MutableLiveData<List<ProductDetails>>()
}
