/*
 * A function object that yields one fixed fragment wherever a () -> Fragment producer is expected.
 */
package global.cloud.storage.ui.home

import androidx.fragment.app.Fragment

internal class HomeFragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override operator fun invoke(): Fragment = fragment
}
