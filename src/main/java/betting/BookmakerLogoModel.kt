/*
 * Holds a logo's url with its width and height; data-class equality compares all three.
 */
package betting

data class BookmakerLogoModel(
    val url: String,
    val width: Int,
    val height: Int
) {
    override fun toString(): String {
        return "BookmakerLogoModel(url=$url, width=$width, height=$height)"
    }
}
