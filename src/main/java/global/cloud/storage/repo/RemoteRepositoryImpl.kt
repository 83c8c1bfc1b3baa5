/*
 * Implements the repository's reset operations, each clearing one table through its DAO on the
 * injected database; the four calls are independent, so they can run in any order.
 */
package global.cloud.storage.repo

import global.cloud.storage.db.AppDatabase
import global.cloud.storage.domain.RemoteRepository
import javax.inject.Inject

class RemoteRepositoryImpl @Inject constructor(private val database: AppDatabase) :
    RemoteRepository {

    override suspend fun resetProfileData() {
        database.profilesDao.deleteProfile()
    }

    override suspend fun resetStorageData() {
        database.dataCountDao.deleteMemory()
    }

    override suspend fun resetKeysData() {
        database.keysDao.deleteKeys()
    }

    override suspend fun resetProfilePicData() {
        database.profilePicDao.deletePic()
    }
}
