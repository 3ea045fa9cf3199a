package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import etalon.tribuna.com.enums.TagFeedType

/**
 * A tag of the personal feed, kept in tags_table with whether the user selected it.
 */
@Entity(tableName = "tags_table")
data class Tag(
    @PrimaryKey val id: String,
    val title: String,
    val smallName: String,
    val image: String,
    val type: TagFeedType,
    @ColumnInfo(name = "selected") var isSelected: Boolean,
    val countryName: String = ""
)
