package moderation2

import com.google.gson.annotations.SerializedName

enum class BanType {
    @SerializedName("SHADOW") SHADOW,
    @SerializedName("TEMPORARY") TEMPORARY,
    @SerializedName("PERMANENT") PERMANENT,
    /**
     * Each SerializedName string repeats its constant name; renaming a constant leaves the string unchanged.
     */
    @SerializedName("NONE") NONE
}
