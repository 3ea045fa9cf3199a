/*
 * Holds a link's text, target and format as a ContentBlock, with value equality over all three
 * fields; each may be null, and two LinkModel() instances are equal.
 */
package app.model

class LinkModel(
        val text: String? = null,
        val href: String? = null,
        val format: LinkFormat? = null
) : ContentBlock() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinkModel) {
            return false
        }

        if (text != other.text) {
            return false
        }
        if (href != other.href) {
            return false
        }
        if (format != other.format) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for a null text or href, so LinkModel()
        // hashes to 31*(31*0+0)+0 = 0.
        var result = text.hashCode()
        result = 31 * result + href.hashCode()
        result = 31 * result + (format?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LinkModel(" +
                "text=$text, " +
                "href=$href, format=$format" +
                ")"
    }
}
