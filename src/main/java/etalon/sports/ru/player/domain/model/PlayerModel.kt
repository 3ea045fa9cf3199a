package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import model.PlayerPosition

/**
 * A player's profile with the career, season statistics and last matches that the player screens
 * show. It travels in a fragment's arguments as a Parcelable, written as one Serializable.
 */
data class PlayerModel(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: AvatarModel,
    val position: PlayerPosition,
    val dateOfBirth: String,
    val picture: AvatarModel,
    val nationality: List<NationalityModel>,
    val seasonStats: List<PlayerSeasonStatModel>,
    val totalStat: PlayerTotalStatModel,
    val lastMatches: List<LastMatchesModel>,
    val careers: List<PlayerCareerModel>,
    val statByYear: List<StatByYearTeamModel>
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerModel> {
            override fun createFromParcel(source: Parcel): PlayerModel =
                source.readSerializable() as PlayerModel

            override fun newArray(size: Int): Array<PlayerModel?> = arrayOfNulls(size)
        }
    }
}
