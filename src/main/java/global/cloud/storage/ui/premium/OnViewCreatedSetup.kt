/*
 * Prepares the premium screen: registers six subscription product ids, creates a BillingManager,
 * starts billing setup with the premium view model, then rebuilds the lists and UI each time the
 * subscription flag is emitted.
 */
package global.cloud.storage.ui.premium

import androidx.fragment.app.FragmentActivity
import com.android.premium.navigators.AcknowledgeResponseListener
import com.android.premium.utils.BillingManager
import com.android.premium.utils.getIdsList
import global.cloud.storage.utils.PurchaseConstants

fun NewPremiumFragment.onViewCreatedSetup(
    activity: FragmentActivity
) {

    getIdsList(
        activity, arrayListOf(
            "classic_subscription",
            "premium_subscription",
            "deluxe_subscription",
            "yearly_premium_subscription",
            "yearly_xclassic_subscription",
            "yearly_xpremium_subscription"
        )
    )

    // The cast throws ClassCastException unless the application implements
    // AcknowledgeResponseListener.
    billingManager = BillingManager(activity.application as AcknowledgeResponseListener)
    billingManager?.billingSetup(activity, premiumViewModel)
    premiumViewModel.isSubscribedUsed().observe(activity) {
        PurchaseConstants.isSubscribed = it
        // Each emission stores the flag globally and replaces both lists with new empty ones
        // before the UI is rebuilt.
        listForAdapter = arrayListOf()
        listOfPurchases = arrayListOf()

        setupUi(activity)
        setupSubscriptionRv(activity)
    }

}
