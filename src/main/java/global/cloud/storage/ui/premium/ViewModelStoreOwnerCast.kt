/*
 * Turns a producer of any object into a ViewModelStoreOwner producer by casting its result on each
 * call.
 */
package global.cloud.storage.ui.premium

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCast(
  private val ownerProducer:()->Any?
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    // The cast throws if the producer returns null or an object that is not a ViewModelStoreOwner.
    return ownerProducer() as ViewModelStoreOwner
  }
}
