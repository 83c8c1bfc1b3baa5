package global.cloud.storage.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class HomeFragmentViewModelsLambda3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on the first call.
        return ownerDelegate.value.viewModelStore
    }
}
