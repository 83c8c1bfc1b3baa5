/*
 * Adapts an untyped producer into one yielding a ViewModelStoreOwner.
 */
package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    /**
     * The cast throws if the producer returns null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
