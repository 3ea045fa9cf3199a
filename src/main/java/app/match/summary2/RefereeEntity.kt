/*
 * Gson-mapped referee record holding a name and a type string.
 */
package app.match.summary2

import com.google.gson.annotations.SerializedName

data class RefereeEntity(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
)
