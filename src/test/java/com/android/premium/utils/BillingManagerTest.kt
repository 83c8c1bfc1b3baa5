/*
 * Checks that billingSetup, run without a Play Store on the device, reports the user as not
 * subscribed through PremiumViewModel, and that a second setup call produces no further value. The
 * view model is backed by an in-memory Room database, so nothing carries over between tests.
 */
package com.android.premium.utils

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.android.premium.database.PremiumDatabase
import com.android.premium.database.SubscriptionRepository
import com.android.premium.navigators.AcknowledgeResponseListener
import com.android.premium.viewmodels.PremiumViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun noStoreOnTheDeviceCountsAsUnpaidOnce() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val premiumViewModel = PremiumViewModel(
            SubscriptionRepository(Room.inMemoryDatabaseBuilder(app, PremiumDatabase::class.java).build())
        )
        val billingManager = BillingManager(object : AcknowledgeResponseListener {
            override fun onAcknowledge() {}
        })
        var answers = 0
        // Counts every value isSubscribedUsed emits from here on, so the final assertion catches a
        // repeated answer.
        premiumViewModel.isSubscribedUsed().observeForever { answers++ }

        billingManager.billingSetup(activity, premiumViewModel)
        // Drains the main looper, so work that billingSetup posted there has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! also fails the test if no value was posted at all.
        assertFalse(premiumViewModel.isSubscribedUsed().value!!)

        // Setting billing up again on that answer, as the splash does, brings no new answer.
        billingManager.billingSetup(activity, premiumViewModel)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, answers)
    }
}
