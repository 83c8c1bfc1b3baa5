/*
 * Handles a completed purchase by deleting the stored profile and fetching it again. When the
 * fetched product id is non-empty and differs from the first product of listPurchase, it sends the
 * new product, purchase token and country through updatePackage. That callback either resets and
 * restarts the app or shows a network message on the active layout. Separately, the purchase's
 * product ids are appended to listOfPurchases and the list is redrawn.
 */
package global.cloud.storage.ui.premium

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import global.cloud.storage.R
import global.cloud.storage.network.update_user_package.UpdateRequest
import global.cloud.storage.utils.extensions.getUserCountryName
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.showSnackBarMessage
import kotlinx.coroutines.launch

internal suspend fun PremiumFragment.setupPurchase(
    purchase: Purchase,
    fragmentActivity: FragmentActivity,
    listPurchase: Purchase?
) {
    getProfileSharedVM.database.profilesDao.deleteProfile()
    getProfileSharedVM.getProfile({}, { _, _, productId, _ ->

            val purchaseProductId = listPurchase?.products?.get(0)
            // Example: a profile on premium_subscription with listPurchase on deluxe_subscription
            // sends an update. Matching ids, or an empty profile id, skip it.
            if (productId != purchaseProductId) {
                if (productId != "") {
                    plansViewModel.updatePackage(
                        UpdateRequest(
                            purchase.products[0]?.toString(),
                            purchase.purchaseToken,
                            getUserCountryName(fragmentActivity)
                        )
                    ) {
                        // Connectivity is checked inside the update callback. With no network, the
                        // snackbar goes to binding when its root is active, otherwise to
                        // bindingPremium.
                        if (isNetworkAvailable(fragmentActivity)) {
                            lifecycleScope.launch { resetAndExit(fragmentActivity) }
                        } else if (activeBinding == binding?.root) {
                            binding?.root?.let {
                                showSnackBarMessage(
                                    fragmentActivity,
                                    it,
                                    resources.getString(R.string.please_check_your_network)
                                )
                            }
                        } else {
                            bindingPremium?.root?.let {
                                showSnackBarMessage(
                                    fragmentActivity,
                                    it,
                                    resources.getString(R.string.please_check_your_network)
                                )
                            }
                        }
                    }
                }
            }
        }
    )

    // These appends run after getProfile is called and do not depend on whether the update was
    // sent.
    purchase.products.forEach {
        listOfPurchases?.add(it)
    }
    setUpRV(fragmentActivity)
}
