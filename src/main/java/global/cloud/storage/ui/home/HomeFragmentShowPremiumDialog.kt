/*
 * Shows the premium dialog from the home screen only when the network is available, and keeps the
 * dialog in the fragment's premiumDialog field.
 */
package global.cloud.storage.ui.home

import android.app.Activity

import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.extensions.isNetworkAvailable

internal fun HomeFragment.showPremiumDialog(fragmentActivity: Activity) {
    if (fragmentActivity.isNetworkAvailable()) {
        // A dialog that is already showing is kept rather than stacked.
        if (premiumDialog == null || premiumDialog?.isShowing == false) {
            // Both callbacks dismiss the dialog and clear the field, so a later call can build a
            // new one; going forward also logs the click and sets Constants.isFromPremium before
            // calling goToPremium.
            premiumDialog =
                DialogUtils.premiumDialog(
                    fragmentActivity,
                    goForward = {
                        premiumDialog?.dismiss()
                        premiumDialog = null
                        FirebaseEventsHelper.postAnalytic(Constants.plans_fragment_click_dialog)
                        Constants.isFromPremium = true
                        goToPremium()
                    },
                    dismiss = {
                        premiumDialog?.dismiss()
                        premiumDialog = null
                    },
                )
        }
    }
}
