/*
 * Writes encryption keys, both calls suspending: insertKeys stores one key and replaces any row
 * with the same date, and deleteKeys empties the table.
 */
package global.cloud.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KeysDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeys(keys: KeysDto)

    @Query("DELETE FROM encryption_keys")
    suspend fun deleteKeys()
}
