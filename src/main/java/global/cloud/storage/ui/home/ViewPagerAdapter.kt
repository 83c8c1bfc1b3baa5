/*
 * Supplies ViewPager2 with two fragment pages and creates a new fragment each time the adapter
 * asks for a position.
 */
package global.cloud.storage.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardFragment
import global.cloud.storage.ui.local_storage.gallery.GallerySelectionFragment

/**
 * The two home pages, in tab order: local storage (0) and cloud storage (1).
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at 2; adding a page needs both a higher count and another branch in createFragment.
     */
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gives the cloud page, e.g. 1.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) GallerySelectionFragment() else CloudDashboardFragment()
}
