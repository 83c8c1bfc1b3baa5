/*
 * A function object that supplies the CreationExtras for a view model lookup. The Lazy owner is
 * read only when extrasProducer is null, so passing a producer means the owner is never resolved.
 * An owner without a default factory yields the empty extras.
 */
package global.cloud.storage.ui.premium

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
  private val extrasProducer:(()->CreationExtras)?,
  private val ownerDelegate:Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Order of precedence: the explicit extras producer, then the owner's default extras, then
    // CreationExtras.Empty.
    return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
