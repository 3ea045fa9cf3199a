/*
 * Holds a subtitle's optional text and its level, which defaults to 0, as a body block with value
 * equality over both.
 */
package app.model

class SubtitleModel(val text: String? = null, val level: Int = 0) : BodyModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubtitleModel) {
            return false
        }

        if (text != other.text) {
            return false
        }
        if (level != other.level) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null text hashes to 0 through Kotlin's hashCode on a nullable receiver, so
        // SubtitleModel() hashes to 0.
        var result = text.hashCode()
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        return "SubtitleModel(" +
                "text=$text, " +
                "level=$level" +
                ")"
    }
}
