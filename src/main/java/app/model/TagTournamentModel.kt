/*
 * Tag value holding a tournament's id and its logo images.
 */
package app.model

data class TagTournamentModel(
    val id: String,
    val logo: ImageSet,
): TagValue
