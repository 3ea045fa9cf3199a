/*
 * Sponsor banner data that Gson maps from JSON under the given keys. Keys missing from the JSON
 * leave day at 0 and every other field null.
 */
package sponsor

import com.google.gson.annotations.SerializedName as JsonKey

class SponsorBanner {
    @JsonKey("day")
    val day: Int = 0

    @JsonKey("amount")
    val amount: String? = null

    @JsonKey("sponsorLogo")
    val sponsorLogo: String? = null

    @JsonKey("sponsorText")
    val sponsorText: String? = null

    @JsonKey("backgroundColor")
    val backgroundColor: String? = null

    @JsonKey("buttonColor")
    val buttonColor: String? = null

    @JsonKey("url")
    val url: String? = null

    @JsonKey("bookmaker")
    val bookmaker: String? = null

}
