package reaction

/**
 * The reaction the user holds on a comment, news item or post.
 */
enum class UserReaction {
    NONE,
    LIKE,
    DISLIKE;

    /**
     * LIKE and DISLIKE swap; NONE stays NONE.
     */
    fun opposite(): UserReaction = when (this) {
        LIKE -> DISLIKE
        DISLIKE -> LIKE
        NONE -> NONE
    }
}
