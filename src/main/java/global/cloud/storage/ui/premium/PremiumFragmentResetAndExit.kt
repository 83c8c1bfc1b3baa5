/*
 * Clears the stored profile and storage data and the JSON file, dismisses the progress dialog, and
 * restarts the app at SplashActivity with isFromSettings set to true.
 */
package global.cloud.storage.ui.premium

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import global.cloud.storage.ui.splash.SplashActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.deleteJsonFile

suspend fun PremiumFragment.resetAndExit(
    fragmentActivity: FragmentActivity
){
    // The data is reset before the splash activity starts, so the app starts again from cleared
    // data.
    plansViewModel.repository.resetProfileData()
    plansViewModel.repository.resetStorageData()
    deleteJsonFile(fragmentActivity)
    progressBarFragment.dismiss()
    val intent =
        Intent(fragmentActivity, SplashActivity::class.java)
    intent.putExtra(Constants.isFromSettings, true)
    intent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    fragmentActivity.finish()
}
