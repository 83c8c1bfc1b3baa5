package global.cloud.storage.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import global.cloud.storage.utils.Constants

/** The user's profile as the backend returns it; volumes are text such as "12.5GB". */
@Entity(tableName = Constants.Database.PROFILE)
data class ProfilesDto(
    val name: String?,
    val email: String?,
    val packageId: String?,
    val usedVolume: String?,
    val totalVolume: String?,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Int = 0
)
