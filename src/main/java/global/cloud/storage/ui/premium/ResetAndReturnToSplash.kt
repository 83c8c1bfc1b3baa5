/*
 * Clears stored profile and storage data and the JSON file, dismisses the progress dialog, then
 * opens the splash screen flagged as coming from settings and finishes the activity.
 */
package global.cloud.storage.ui.premium

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import global.cloud.storage.ui.splash.SplashActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.deleteJsonFile

/**
 * Being suspend, it must run inside a coroutine; updatePurchaseAndSetup launches it in
 * lifecycleScope.
 */
suspend fun NewPremiumFragment.resetAndReturnToSplash(activity: FragmentActivity) {
    plansViewModel.repository.resetProfileData()
    plansViewModel.repository.resetStorageData()
    deleteJsonFile(activity)
    progressBarFragment.dismiss()
    val intent = Intent(activity, SplashActivity::class.java)
    intent.putExtra(Constants.isFromSettings, true)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    activity.finish()
}
