/*
 * Gives the ViewModelStore of a lazily resolved owner.
 */
package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value forces the lazy owner on each call.
        return ownerDelegate.value.viewModelStore
    }
}
