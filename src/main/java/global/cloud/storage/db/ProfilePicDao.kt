/*
 * Stores the profile picture row. getPic yields a Flow that queries again whenever profile_pic
 * changes and emits null while the table is empty.
 */
package global.cloud.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface ProfilePicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPic(user: ProfilePicDto)

    @Query("DELETE FROM profile_pic")
    suspend fun deletePic()

    @Query("SELECT * FROM profile_pic")
    fun getPic(): Flow<ProfilePicDto?>
}
