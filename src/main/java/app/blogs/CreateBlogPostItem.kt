/*
 * Marker item with no state: all instances are equal and share one hash code, so diffing treats
 * them as the same item.
 */
package app.blogs

class CreateBlogPostItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
