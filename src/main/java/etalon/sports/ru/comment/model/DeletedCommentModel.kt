package etalon.sports.ru.comment.model

/**
 * Placeholder row left where a deleted comment stood.
 */
data class DeletedCommentModel(
    val id: String
)
