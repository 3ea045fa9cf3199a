package reaction

/**
 * The screen of the personalized feed's tag choice that a [ReactionPresenter] serves.
 */
interface ReactionView {

    /** The store's rows: the header, the section titles and the tags. */
    fun showTags(tags: List<Any>)

    /** A tag's choice changed in the rows already shown. */
    fun updateTags()

    /** The choice is saved; [event] is its analytics event. */
    fun onTagsSaved(event: Map<String, Any?>)

    fun showError(error: Throwable)
}
