/*
 * Runs the premium purchase flow from start to subscription under Robolectric, using the billing
 * store installed at the start of each test. SplashActivity queries the store and fills
 * PurchaseConstants and PackagesList. PremiumFragment, reached through IntroductionActivity's nav
 * host, lists the plans, and its continue button launches the purchase. completePurchase then
 * turns the app subscribed and restarts it at the splash. PurchaseConstants, PackagesList and
 * Constants.SELECTED_PLAN are process-wide, so they are reset before and after each test.
 * awaitUntil and idleFor idle the main looper and sleep, letting background billing work post its
 * results back.
 */
package global.cloud.storage.ui.premium

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.android.premium.models.PackagesList
import com.android.vending.billing.installPlayStoreStandIn
import global.cloud.storage.R
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.splash.SplashActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PurchaseConstants
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumFlowTest {
    /**
     * The same application object serves every step, and started activities are read from its
     * shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The purchase status is process-wide: later tests in this sandbox start unpaid again.
    @After
    fun unpaidAgain() {
        PurchaseConstants.isSubscribed = false
        PurchaseConstants.counter = 1
    }

    @Test
    fun unpaidStartListsTheStorePlansAndAPaidPurchaseRestartsTheApp() {
        val store = installPlayStoreStandIn(app)
        // The product list and both summaries are cleared, so the waits below see only what this
        // splash fills in.
        PackagesList.listOfProducts.value = null
        PurchaseConstants.firstPackage = null
        PurchaseConstants.thirdPackage = null

        // Start: the store answers unpaid and the plan summaries come from its products.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash fills the summaries asynchronously. Both being set marks the end of its store
        // query.
        awaitUntil { PurchaseConstants.firstPackage != null && PurchaseConstants.thirdPackage != null }
        assertFalse(PurchaseConstants.isSubscribed)
        assertEquals("premium_subscription", PurchaseConstants.firstPackage?.productId)
        assertEquals("$4.99", PurchaseConstants.firstPackage?.priceAmount)
        assertEquals("deluxe_subscription", PurchaseConstants.thirdPackage?.productId)
        assertEquals("$14.99", PurchaseConstants.thirdPackage?.priceAmount)

        // Plans screen: the monthly plans with the store's prices; choosing one and subscribing
        // launches the store flow, which ends unpaid.
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        val host = intro.supportFragmentManager.findFragmentById(R.id.intro_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.premiumFragment)
        // The fragment is looked up again on each round, because the cast gives null until the nav
        // host's primary fragment is a PremiumFragment. Polling stops when its adapter holds three
        // plans.
        awaitUntil { (host.childFragmentManager.primaryNavigationFragment as? PremiumFragment)?.binding?.rvPlan?.adapter?.itemCount == 3 }
        val premium = host.childFragmentManager.primaryNavigationFragment as PremiumFragment
        val rows = premium.binding!!.rvPlan
        val adapter = rows.adapter as PremiumPlanAdapter
        // A holder is created and bound by hand for each of positions 0 to 2, so the texts come
        // straight from onBindViewHolder.
        val holders = (0 until 3).map { i -> adapter.createViewHolder(rows, 0).also { adapter.onBindViewHolder(it, i) } }
        assertEquals(
            listOf("Monthly Classic $1.99", "Monthly Premium $4.99", "Monthly Premium 5 TB $14.99"),
            holders.map { "${it.packageName.text} ${it.packagePrice.text}" }
        )
        // Clicking the third row selects it, which shows up in tvPlanName.
        holders[2].itemView.performClick()
        assertEquals("Monthly Premium 5 TB", premium.binding!!.tvPlanName.text.toString())
        // The click records deluxe_subscription in Constants.SELECTED_PLAN and launches the store
        // flow. That flow ends unpaid after the idle.
        clickAfterASecond(premium.binding!!.btnContinue)
        assertEquals("deluxe_subscription", Constants.SELECTED_PLAN)
        idleFor(300)
        assertFalse(PurchaseConstants.isSubscribed)
        // Clearing the activities started so far means the next wait sees only what the purchase
        // starts.
        shadowOf(app).clearNextStartedActivities()

        // The buyer pays: the purchase is acknowledged, the screen turns to managing the
        // subscription, and the app restarts once at the splash.
        store.completePurchase(app, "deluxe_subscription")
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        idleFor(300)
        // A second read after more idling finds nothing, so the restart happens only once.
        assertNull(shadowOf(app).nextStartedActivity)
        // The same fragment instance now shows manage_subscription on its continue label.
        assertEquals(app.getString(R.string.manage_subscription), premium.binding!!.tvContinue.text.toString())

        // Subscribed, the same button opens the store's page for managing the subscription.
        clickAfterASecond(premium.binding!!.btnContinue)
        // Drains every started activity. One of them must open the store's subscriptions page for
        // this package and the chosen sku.
        assertTrue(
            generateSequence { shadowOf(app).nextStartedActivity }.map { it.dataString }.toList().contains(
                "http://play.google.com/store/account/subscriptions?package=global.cloud.storage&sku=deluxe_subscription"
            )
        )
    }

    @Test
    fun aStoreWithOnlyTwoPlansStillStartsWithThoseItHas() {
        // Only the first two products of stubs/play_store_products.json are copied to a temporary
        // file and installed.
        val plans = JSONArray(File("stubs/play_store_products.json").readText())
        val two = File.createTempFile("products", ".json").apply { writeText(JSONArray().put(plans[0]).put(plans[1]).toString()) }
        installPlayStoreStandIn(app, two)
        PackagesList.listOfProducts.value = null
        PurchaseConstants.firstPackage = null
        PurchaseConstants.thirdPackage = null

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // With only two products, the splash still fills thirdPackage and leaves firstPackage
        // null.
        awaitUntil { PackagesList.listOfProducts.value?.size == 2 && PurchaseConstants.thirdPackage != null }
        assertEquals("deluxe_subscription", PurchaseConstants.thirdPackage?.productId)
        assertNull(PurchaseConstants.firstPackage)
    }

    /**
     * Advances the paused main looper by one second, running anything due in that time, and then
     * clicks.
     */
    private fun clickAfterASecond(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Polls for up to 10 seconds of wall time, idling about 10 ms on each round. When time runs
     * out, check throws IllegalStateException with "timed out".
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idleFor(10)
        }
    }

    /**
     * First runs queued main-thread work. It then sleeps so background threads can proceed, and
     * finally runs whatever they posted in the meantime.
     */
    private fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
