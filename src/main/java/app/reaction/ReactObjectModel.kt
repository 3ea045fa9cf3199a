/*
 * Holds a reacted object's id, class name and like count.
 */
package app.reaction

data class ReactObjectModel(
    val id: String,
    val objectClass: String,
    val likesCount: Int
)
