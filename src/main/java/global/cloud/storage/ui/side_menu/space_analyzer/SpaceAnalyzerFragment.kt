/*
 * The storage analyzer screen reads used and total internal storage from StorageUtils once, when
 * the view is created. It shows them as text and a percentage bar, and offers premium, large-file
 * and duplicate cards. Both finder cards go through openWithAccess, which asks PermissionUtils for
 * storage access. It then either navigates or shows a dialog leading to the system settings page.
 * Nothing refreshes the numbers while the view stays open.
 */
package global.cloud.storage.ui.side_menu.space_analyzer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.FragmentSpaceAnalyzerBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.StorageUtils
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject

/**
 * Device storage used and total, and the cards leading to the large-file and duplicate finders,
 * which need all-files access.
 */
@AndroidEntryPoint
class SpaceAnalyzerFragment : Hilt_SpaceAnalyzerFragment() {
    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSpaceAnalyzerBinding? = null

    @Inject
    lateinit var storageUtils: StorageUtils
    @Inject
    lateinit var permissionUtils: PermissionUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSpaceAnalyzerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.STORAGE_ANALYZER_CREATED)
        // The local copy lets the steps below use the binding without ?. on every view.
        val b = binding ?: return
        b.toolbar.tvTitle.text = getString(R.string.space_analyzer)
        b.toolbar.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        val used = storageUtils.usedMemorySize()
        val total = storageUtils.getTotalInternalMemorySize()
        // Multiplying before dividing keeps whole-percent precision: used 48 of total 64 gives
        // 4800 / 64 = 75. A total of zero yields 0 instead of a division by zero.
        val percent = if (total > 0) (used * 100 / total).toInt() else 0
        b.textUsed.text = storageUtils.formatSize(used)
        b.textTotal.text = storageUtils.formatSize(total)
        b.textUsedStoragePercent.text = "$percent%"
        // The text and the bar share the same rounded-down whole percent.
        b.progressStorage.progress = percent
        // Only the card's visibility depends on this constant; its click handler below is attached
        // either way.
        if (Constants.SHOULD_SHOW_DUPLICATE_FEATURE) b.cardDuplicate.visible() else b.cardDuplicate.hide()
        if (PurchaseConstants.isSubscribed) b.lySubscription.hide() else b.lySubscription.visible()
        b.lySubscription.setSafeOnClickListener {
            FirebaseEventsHelper.postAnalytic(Constants.premium_clicked_space_analyze)
            findNavController().navigate(
                if (Constants.SHOULD_SHOW_NEW_PREMIUM) SpaceAnalyzerFragmentDirections.toNewPremiumFromSpaceAnalyzer()
                else SpaceAnalyzerFragmentDirections.toPremiumFromSpaceAnalyzer()
            )
        }
        b.cardLargeFile.setSafeOnClickListener {
            openWithAccess(SpaceAnalyzerFragmentDirections.actionFragmentSpaceAnalyzerToFragmentLargeFile())
        }
        b.cardDuplicate.setSafeOnClickListener {
            openWithAccess(SpaceAnalyzerFragmentDirections.actionFragmentSpaceAnalyzerToFragmentDuplicate())
        }
    }

    private fun openWithAccess(directions: NavDirections) {
        // A fragment with no activity does nothing. Otherwise the captured activity supplies both
        // the dialog host and the package name for the settings intent.
        val activity = activity ?: return
        // Navigation happens only when the callback reports access as granted.
        permissionUtils.checkStoragePermissions { allowed ->
            if (allowed) {
                findNavController().navigate(directions)
            } else {
                // On denial, the dialog's forward action opens the all-files access screen for
                // this package from API 30 (VERSION_CODES.R) on, and the app details page on older
                // versions. Dismissing the dialog does nothing.
                DialogUtils.permissionAllFilesDetailDialog(activity, goForward = {
                    startActivity(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${activity.packageName}"))
                        else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
                    )
                }, dismiss = {})
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
