/*
 * Holds mutable backend URLs derived from one server root, read once when the object loads.
 */
package global.cloud.storage.utils

/**
 * Backend addresses. They start from the "cloud.server" system property (default: the backend
 * replacement on this machine) and can be switched at run time by the debug dialog.
 */
object NetworkUrls {
    private val SERVER: String = System.getProperty("cloud.server") ?: "http://127.0.0.1:8080/"

    /**
     * The other URLs are built from SERVER once, so reassigning BASE_URL does not change them.
     */
    var BASE_URL = SERVER
    var DEV_ENCRYPTION_URL = SERVER + "api/encryption-keys"
    var PROD_ENCRYPTION_URL = SERVER + "api/encryption-keys"
    var ENCRYPTION_URL = PROD_ENCRYPTION_URL
}
