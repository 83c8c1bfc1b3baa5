/*
 * Offers a single operation on the memory table: a suspending delete of every row.
 */
package global.cloud.storage.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DataCountDao {
    @Query("DELETE FROM memory")
    suspend fun deleteMemory()
}
