// Stand-in for the ad mediation SDK's own house ad shown when no network fills (the SDK's core is not
// in the tree): its texts, the page it opens and its images.
package v1

class LastPageAd(
    val headline: String,
    val adText: String,
    val destinationUrl: String,
    val imageUrl: String,
    val iconUrl: String
)
