/*
 * Gson-mapped team description; the JSON lastFive array becomes lastFiveList, one LastEntity per
 * entry.
 */
package standings

import com.google.gson.annotations.SerializedName

data class TeamEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: Image,
    @SerializedName("kit") val kit: Image,
    @SerializedName("lastFive") val lastFiveList: List<LastEntity>,
)
