/*
 * Writes the profile table through two suspending calls: insertProfile adds or replaces one row,
 * and deleteProfile removes them all.
 */
package global.cloud.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProfilesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: ProfilesDto)

    @Query("DELETE FROM profile")
    suspend fun deleteProfile()
}
