/*
 * Holds a bookmaker's id, logo, link, bonus button values and texts and two colour strings, plus
 * an optional native custom-format ad; data-class equality and hashing include the ad.
 */
package betting

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class BookmakerModel(
    val id: String,
    val logo: BookmakerLogoModel,
    val url: String,
    val bonusButton: String,
    val bonusButtonText: String,
    val bonusNoOddsText: String,
    val primaryColor: String,
    val secondaryColor: String,
    val customAd: NativeCustomFormatAd?
) {
    override fun toString(): String {
        return "BettingBookmakerModel(id=$id, logo=$logo, url=$url, bonusButton=$bonusButton, bonusButtonText=$bonusButtonText, bonusNoOddsText=$bonusNoOddsText, primaryColor=$primaryColor, secondaryColor=$secondaryColor, customAd=$customAd)"
    }
}
