/*
 * Handles a new purchase: deletes the cached profile and fetches it again, and when the fetched
 * value differs from the earlier purchase's first product, sends the purchased product id, token
 * and user country to the server. When that update reports back, an online device resets data and
 * returns to splash, while an offline one gets a snackbar. The purchase's products are then added
 * to listOfPurchases and the list is set up again.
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

suspend fun NewPremiumFragment.updatePurchaseAndSetup(
    purchase: Purchase,
    activity: FragmentActivity,
    listPurchase: Purchase?
) {

    getProfileSharedVM.database.profilesDao.deleteProfile()
    getProfileSharedVM.getProfile({}){_,_,it,_->
        if (it != listPurchase?.products?.get(0) && it != "") {
            plansViewModel.updatePackage(
                UpdateRequest(
                    purchase.products[0]?.toString(),
                    purchase.purchaseToken, getUserCountryName(activity)
                ), onProgressLoading = {
                    if (isNetworkAvailable(activity)) {
                        // A coroutine is needed because resetAndReturnToSplash is a suspend
                        // function.
                        lifecycleScope.launch {
                            resetAndReturnToSplash(activity)
                        }
                    } else {
                        binding?.root?.let {
                            showSnackBarMessage(
                                activity, it, resources.getString(R.string.please_check_your_network)
                            )
                        }
                    }
                }
            )
        }
    }

    // Every product id is appended; if listOfPurchases is null, nothing is added.
    purchase.products.forEach {
        listOfPurchases?.add(it)
    }

    setUpRV(activity)
}
