package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOfLazyOwnerAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reads the lazy owner only here, so the owner is not resolved until a store is first
     * requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
