/*
 * Supplies the CreationExtras used when a HomeFragment view model is looked up. The owner Lazy is
 * read only when the caller's producer is absent or returns null, so an owner that is not needed
 * is never resolved.
 */
package global.cloud.storage.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Implements a function type, so an instance can be passed wherever a () -> CreationExtras is
 * expected.
 */
internal class HomeFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Extras from the caller take priority over the owner's defaults.
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner: ViewModelStoreOwner? = this.ownerDelegate.value
            // An owner that only implements ViewModelStoreOwner contributes no extras and ends at
            // the Empty fallback.
            val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                null
            }
            // Falls back to CreationExtras.Empty, so the result is never null.
            defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
