/*
 * Exposes one fixed fragment as a no-argument function returning it.
 */
package global.cloud.storage.ui.premium

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
