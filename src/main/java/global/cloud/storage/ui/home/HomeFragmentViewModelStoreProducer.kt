/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models live as long as that
 * owner's store.
 */
package global.cloud.storage.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on the first call.
        return ownerDelegate.value.viewModelStore
    }
}
