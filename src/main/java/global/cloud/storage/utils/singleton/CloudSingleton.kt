/*
 * Holds the active encryption key as mutable process-wide state, read at call time by code such as
 * the thumbnail encryption.
 */
package global.cloud.storage.utils.singleton

/**
 * The encryption key in use: its creation date (epoch milliseconds as text, sent with each upload
 * and compared with a file's keyCreationDate on download), the AES key (ivKey) and the CBC IV
 * (spaceKey).
 */
object CloudSingleton {
    var CURRENT_DATE: String = ""
    var CURRENT_IV_KEY: String = ""
    var CURRENT_SPACE_KEY: String = ""
}
