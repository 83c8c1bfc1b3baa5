package com.android.premium.utils

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.android.premium.database.PremiumDatabase
import com.android.premium.database.SubscriptionRepository
import com.android.premium.models.PackagesList
import com.android.premium.navigators.AcknowledgeResponseListener
import com.android.premium.viewmodels.PremiumViewModel
import com.android.vending.billing.installPlayStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val premiumViewModel = PremiumViewModel(
        SubscriptionRepository(Room.inMemoryDatabaseBuilder(app, PremiumDatabase::class.java).build())
    )
    private var acknowledged = 0
    private val billingManager = BillingManager(object : AcknowledgeResponseListener {
        override fun onAcknowledge() {
            acknowledged++
        }
    })

    init {
        app.getIdsList(
            arrayListOf(
                "classic_subscription", "premium_subscription", "deluxe_subscription",
                "yearly_premium_subscription", "yearly_xclassic_subscription", "yearly_xpremium_subscription"
            )
        )
    }

    @Test
    fun storeAnswersUnpaidWithItsProductsInIdOrder() {
        installPlayStoreStandIn(app)
        billingManager.billingSetup(activity, premiumViewModel)

        awaitUntil { premiumViewModel.isSubscribedUsed().value != null }
        assertFalse(premiumViewModel.isSubscribedUsed().value!!)
        val products = PackagesList.listOfProducts.value!!
        assertEquals(
            listOf(
                "classic_subscription", "deluxe_subscription", "premium_subscription",
                "yearly_premium_subscription", "yearly_xclassic_subscription", "yearly_xpremium_subscription"
            ),
            products.map { it.productId }
        )
        val deluxe = products[1].subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first()
        assertEquals("$14.99", deluxe.formattedPrice)
        assertEquals(14990000L, deluxe.priceAmountMicros)
    }

    @Test
    fun noStoreOnTheDeviceCountsAsUnpaid() {
        billingManager.billingSetup(activity, premiumViewModel)

        awaitUntil { premiumViewModel.isSubscribedUsed().value != null }
        assertFalse(premiumViewModel.isSubscribedUsed().value!!)
    }

    @Test
    fun cancelledFlowStaysUnpaidAndAPaidPurchaseIsAcknowledged() {
        val store = installPlayStoreStandIn(app)
        billingManager.billingSetup(activity, premiumViewModel)
        awaitUntil { premiumViewModel.isSubscribedUsed().value != null }

        billingManager.setPurchaseFlow(ConstantsSub.listIds[2])
        idleFor(200)
        assertFalse(premiumViewModel.isSubscribedUsed().value!!)
        assertEquals(0, acknowledged)

        store.completePurchase(app, "deluxe_subscription")
        awaitUntil { acknowledged > 0 }
        assertEquals(1, acknowledged)
        assertTrue(premiumViewModel.isSubscribedUsed().value!!)
        assertEquals(listOf("deluxe_subscription"), premiumViewModel.listOfPurchases.value!!.single().products)
    }

    /** The billing library answers from its own threads and posts to the main looper. */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idleFor(10)
        }
    }

    private fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
