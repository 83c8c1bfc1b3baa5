package global.cloud.storage.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelsLambda2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
