/*
 * Each reset suspends, so it must be called from a coroutine; DataModule binds the implementation.
 */
package global.cloud.storage.domain

/** Clears the locally cached data, one table each. */
interface RemoteRepository {
    suspend fun resetProfileData()
    suspend fun resetStorageData()
    suspend fun resetKeysData()
    suspend fun resetProfilePicData()
}
