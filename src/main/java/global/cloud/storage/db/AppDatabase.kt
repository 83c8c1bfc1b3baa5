/*
 * Declares the Room database over the four entity tables at schema version 1, with no schema file
 * exported. Each abstract property hands out the DAO for one table, and Room supplies its
 * implementation.
 */
package global.cloud.storage.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ProfilesDto::class, DataCountDto::class, KeysDto::class, ProfilePicDto::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract val profilesDao: ProfilesDao
    abstract val dataCountDao: DataCountDao
    abstract val keysDao: KeysDao
    abstract val profilePicDao: ProfilePicDao
}
