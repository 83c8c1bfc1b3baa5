package global.cloud.storage.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import global.cloud.storage.utils.Constants

/** One encryption key, by its creation date (epoch milliseconds). */
@Entity(tableName = Constants.Database.KEYS)
data class KeysDto(
    @PrimaryKey val date: Long,
    val spaceKey: String,
    val ivKey: String
)
