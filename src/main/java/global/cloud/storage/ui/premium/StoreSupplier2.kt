package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class StoreSupplier2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The owner is resolved lazily on the first read, then reused afterwards.
        return ownerDelegate.value.viewModelStore
    }
}
