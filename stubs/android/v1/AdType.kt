// Stand-in for the ad mediation SDK's ad formats (the SDK's core is not in the tree): each format's
// bit in the manager's mask of enabled formats.
package v1

enum class AdType(val mask: Int) {
    Banner(1),
    Interstitial(2),
    Rewarded(4)
}
