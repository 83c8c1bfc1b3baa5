/*
 * billingSetup must run first. It stores the activity and view model that later flows and
 * callbacks use, and it replaces any earlier client. Once the connection succeeds, the calls chain
 * asynchronously: product details first, then owned subscriptions, whatever the product answer
 * was. handlePurchases publishes the owned subscriptions and acknowledges them. Purchases made in
 * a flow come back through onPurchasesUpdated to the same handlePurchases.
 */
package com.android.premium.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.premium.models.PackagesList
import com.android.premium.navigators.AcknowledgeResponseListener
import com.android.premium.viewmodels.PremiumViewModel

/**
 * Talks to the store through Play Billing: on setup it loads the products named in
 * ConstantsSub.listIds into PackagesList and the owned subscriptions into the view model, starts
 * purchase flows, and acknowledges bought subscriptions, telling the listener when that is done.
 */
class BillingManager(private val listener: AcknowledgeResponseListener) : PurchasesUpdatedListener {

    /**
     * All three are null until billingSetup runs.
     */
    private var billingClient: BillingClient? = null
    private var activity: Activity? = null
    private var premiumViewModel: PremiumViewModel? = null

    fun billingSetup(activity: Activity, premiumViewModel: PremiumViewModel) {
        this.activity = activity
        this.premiumViewModel = premiumViewModel
        // Closes the previous client before building a new one, so a repeated setup leaves one
        // live connection.
        billingClient?.endConnection()
        val client = BillingClient.newBuilder(activity.applicationContext)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any setup failure marks the status unpaid without querying products.
                if (result.responseCode == BillingResponseCode.OK) {
                    queryProducts(client, premiumViewModel)
                } else {
                    premiumViewModel.setStoreUnavailable()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryProducts(client: BillingClient, premiumViewModel: PremiumViewModel) {
        // With no ids set, an empty product list is still published so observers get an answer,
        // and owned purchases are still checked.
        if (ConstantsSub.listIds.isEmpty()) {
            PackagesList.listOfProducts.postValue(emptyList())
            queryPurchases(client, premiumViewModel)
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(ConstantsSub.listIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.SUBS).build()
        }).build()
        // A failed product query leaves the last posted list in place. Purchases are queried
        // either way, so the status does not wait on product details.
        client.queryProductDetailsAsync(params) { result, products ->
            if (result.responseCode == BillingResponseCode.OK) {
                PackagesList.listOfProducts.postValue(products)
            }
            queryPurchases(client, premiumViewModel)
        }
    }

    private fun queryPurchases(client: BillingClient, premiumViewModel: PremiumViewModel) {
        val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingResponseCode.OK) {
                handlePurchases(purchases)
            } else {
                premiumViewModel.setStoreUnavailable()
            }
        }
    }

    /** Starts the store's purchase flow for the offer of the given subscription. */
    fun setPurchaseFlow(productId: String) {
        val activity = activity ?: return
        // Returns silently if billingSetup has not run, the products have not loaded or the id is
        // not among them. For example, an id absent from ConstantsSub.listIds is never found.
        val product = PackagesList.listOfProducts.value?.find { it.productId == productId } ?: return
        // The flow always uses the product's first offer; a product without offers starts no flow.
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(offerToken)
                    .build()
            )
        ).build()
        billingClient?.launchBillingFlow(activity, params)
    }

    /** A cancelled or failed flow changes nothing: the status stays unpaid. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        // Pending purchases are dropped here, so they neither count as subscribed nor get
        // acknowledged; an empty result marks the status unpaid.
        val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        premiumViewModel?.setPurchases(owned)
        owned.filter { !it.isAcknowledged }.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) { result ->
                if (result.responseCode == BillingResponseCode.OK) {
                    // Posting to the main looper makes the listener run on the main thread,
                    // whatever thread delivers the callback; two newly acknowledged purchases give
                    // two calls.
                    Handler(Looper.getMainLooper()).post { listener.onAcknowledge() }
                }
            }
        }
    }
}
