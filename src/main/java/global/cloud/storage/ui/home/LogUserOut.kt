/*
 * Logs the user out: it clears four groups of repository data and a JSON file on the device. Then
 * it opens the introduction screen, flagged as coming from settings, and finishes the current
 * activity.
 */
package global.cloud.storage.ui.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.deleteJsonFile

object LogUserOut {
    suspend fun logUserOut(fragment: HomeFragment, fragmentActivity: FragmentActivity) {
        fragment.settingViewModel.repository.resetProfileData()
        fragment.settingViewModel.repository.resetStorageData()
        fragment.settingViewModel.repository.resetKeysData()
        fragment.settingViewModel.repository.resetProfilePicData()

        fragment.activity?.deleteJsonFile()

        val intent = Intent(fragmentActivity, IntroductionActivity::class.java)
        intent.putExtra(Constants.isFromSettings, true)
        fragment.startActivity(intent)
        fragmentActivity.finish()

        // The fragment's logoutJob is cleared only after finish() has been called, at the very end
        // of this run.
        fragment.logoutJob = null
    }
}
