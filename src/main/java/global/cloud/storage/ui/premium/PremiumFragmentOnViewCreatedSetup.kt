/*
 * Sets up billing when the premium screen's view is created. It passes the fixed list of
 * subscription product ids to getIdsList and builds a BillingManager from the application, which
 * must implement AcknowledgeResponseListener or the cast fails. It then starts billing setup with
 * premiumViewModel and observes the subscription flag.
 */
package global.cloud.storage.ui.premium

import androidx.fragment.app.FragmentActivity
import com.android.premium.navigators.AcknowledgeResponseListener
import com.android.premium.utils.BillingManager
import com.android.premium.utils.getIdsList
import global.cloud.storage.utils.PurchaseConstants

internal fun PremiumFragment.onViewCreatedSetup(fragmentActivity: FragmentActivity) {

        val productsSKUs: ArrayList<String> = arrayListOf(
            "classic_subscription",
            "premium_subscription",
            "deluxe_subscription",
            "yearly_premium_subscription",
            "yearly_xclassic_subscription",
            "yearly_xpremium_subscription",
        )
        getIdsList(fragmentActivity, productsSKUs)

        billingManager = BillingManager(fragmentActivity.application as AcknowledgeResponseListener)
        billingManager?.billingSetup(fragmentActivity, premiumViewModel)
        // Each emission clears both lists before the UI is rebuilt, so entries do not pile up
        // across updates. Only the layout whose root matches activeBinding is set up, while the
        // subscription list is set up in every case.
        premiumViewModel.isSubscribedUsed().observe(fragmentActivity) {
            PurchaseConstants.isSubscribed = it
            listForAdapter = arrayListOf()
            listOfPurchases = arrayListOf()
            if (activeBinding == binding?.root)
                setupUi(fragmentActivity)
            else if (activeBinding == bindingPremium?.root)
                setupUiForExperimentalUi(fragmentActivity)
            setupSubscriptionRv(fragmentActivity)
        }

}
