package global.cloud.storage.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import global.cloud.storage.utils.Constants

/** The cached storage figures, cleared whenever an upload changes them. */
@Entity(tableName = Constants.Database.MEMORY)
data class DataCountDto(
    val usedVolume: String?,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Int = 0
)
