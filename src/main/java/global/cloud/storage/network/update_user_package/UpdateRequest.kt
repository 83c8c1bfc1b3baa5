/*
 * Body for updating the user's package; every field may be null.
 */
package global.cloud.storage.network.update_user_package

data class UpdateRequest(val packageId: String?, val purchaseToken: String?, val region: String?)
