/*
 * Pairs an image with the link it opens as a body block, equal to another only when both href and
 * image are equal.
 */
package app.model

class LinkedImageModel(val href: String, val image: ImageModel) : BodyModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinkedImageModel) {
            return false
        }

        if (href != other.href) {
            return false
        }
        // Delegates to ImageModel's own equals, so two images count as the same only as far as
        // that class defines it.
        if (image != other.image) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = href.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkedImageModel(" +
                "href=$href, " +
                "image=$image" +
                ")"
    }
}
