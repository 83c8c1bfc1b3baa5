/*
 * Adapts a function that returns a ViewModelStoreOwner into a class instance of the same function
 * type, which forwards every call to it.
 */
package global.cloud.storage.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentOwnerInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
