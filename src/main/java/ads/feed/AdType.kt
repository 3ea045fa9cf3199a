/*
 * The type of a BannerAdItem picks which banner delegate renders it.
 */
package ads.feed

enum class AdType {
    CONTENT, HEADER, ADAPTIVE,
}
