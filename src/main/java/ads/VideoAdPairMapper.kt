/*
 * Packs the three Single.zip results, in order, into one Triple for
 * DefaultAdsProvider.getAdVideoHtml.
 */
package ads

internal object VideoAdPairMapper : (String, String, Boolean) -> Triple<String, String, Boolean> {
    override fun invoke(videoHtml: String, adId: String, catfishAdDisabled: Boolean): Triple<String, String, Boolean> =
        Triple<String, String, Boolean>(videoHtml, adId, catfishAdDisabled)
}
