/*
 * Feed item that asks for a banner; type defaults to CONTENT.
 */
package ads.feed

data class BannerAdItem(
    val id: String,
    val type: AdType = AdType.CONTENT,
    val contentUrl: String,
)
