/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. It takes the default factory of
 * the lazily resolved owner if the owner offers one, and otherwise the given fragment's default
 * factory.
 */
package global.cloud.storage.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment is used only for the fallback; the owner always comes through the Lazy.
 */
internal class HomeFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner here if nothing resolved it earlier.
        val owner: ViewModelStoreOwner? = this.ownerDelegate.value
        // Stays null for an owner that does not implement HasDefaultViewModelProviderFactory.
        val ownerFactory: ViewModelProvider.Factory?

        if (owner is HasDefaultViewModelProviderFactory) {
            ownerFactory = owner.defaultViewModelProviderFactory
        } else {
            ownerFactory = null
        }

        // Fall back to the fragment's own factory when the owner has none
        if (ownerFactory == null) {
            return this.fragment.defaultViewModelProviderFactory
        }

        return ownerFactory
    }
}
