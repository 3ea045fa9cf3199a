package reaction

import app.activity.BasePresenter

/**
 * The presenter of the personalized feed's tag choice, built by di.modules.reactionModule for a
 * [ReactionView].
 */
interface ReactionPresenter : BasePresenter {

    fun loadTags()

    fun setTagSelected(isSelected: Boolean, tagId: String)

    fun saveTags()
}
