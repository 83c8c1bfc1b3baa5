/*
 * Adapts a ViewModelStoreOwner producer to a plain function type and adds no caching or checks of
 * its own.
 */
package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invocation, so the owner is resolved again each time.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
