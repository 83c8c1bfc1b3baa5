/*
 * Result of a package update: a success flag and a message, either of which may be absent.
 */
package global.cloud.storage.network.update_user_package

data class UpdatePackageResponse(val success: Boolean?, val message: String?)
