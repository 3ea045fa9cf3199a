package comment

interface ChildListCallback {

    /**
     * Only commentId is required; the other arguments default to null or false.
     */
    fun openChildList(
        commentId: String,
        parentId: String? = null,
        isModerator: Boolean = false,
        isUserContent: Boolean = false,
        text: String? = null
    )

}
