package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewPremiumFragmentViewModelsDefault13(
  private val ownerDelegate:Lazy<ViewModelStoreOwner>
):Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // The lazy owner is first resolved here, when the store is requested.
    return ownerDelegate.value.viewModelStore
  }
}
