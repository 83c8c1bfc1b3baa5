/*
 * Wraps a fixed fragment as a producer that always returns it.
 */
package global.cloud.storage.ui.premium

import androidx.fragment.app.Fragment

internal class FragmentOf(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
