package global.cloud.storage.ui.home

import androidx.fragment.app.Fragment

internal class HomeFragmentViewModelsLambda1(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call.
     */
    override operator fun invoke(): Fragment = thisViewModels
}
