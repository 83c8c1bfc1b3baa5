/*
 * Wraps one fragment as a no-argument function, so code taking a () -> Fragment receives that same
 * fragment.
 */
package global.cloud.storage.ui.premium

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
  private val fragment: Fragment
) : () -> Fragment {
  /**
   * Returns this fragment itself as the view-model owner.
   */
  override fun invoke(): Fragment {
    return fragment
  }
}
