/*
 * Wraps a paragraph's ordered elements as a body block whose equality and hash come entirely from
 * the element list.
 */
package app.model

class ParagraphModel(val elements: List<ParagraphElement> = listOf()) : BodyModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParagraphModel) {
            return false
        }

        if (elements != other.elements) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // This equals the list's own hash, so an empty paragraph hashes to 1, as any empty list
        // does.
        var result = elements.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParagraphModel(" +
                "elements=$elements" +
                ")"
    }
}
