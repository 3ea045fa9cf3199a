package app.model

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.gson.annotations.SerializedName

/**
 * The details of a bookmaker widget: logo, link, bonus button texts and colours.
 */
data class TeamInfo(
    @SerializedName("logo") val logo: Score,
    @SerializedName("url") val url: String,
    @SerializedName("bonusButton") val bonusButtonColor: String,
    @SerializedName("bonusButtonText") val bonusButtonText: String,
    @SerializedName("bonusNoOddsText") val bonusNoOddsText: String,
    @SerializedName("primaryColor") val primaryColor: String,
    @SerializedName("secondaryColor") val secondaryColor: String
) {
    /**
     * The ad shown in the widget; it is not stored.
     */
    @Transient
    var customAd: NativeCustomFormatAd? = null
}
