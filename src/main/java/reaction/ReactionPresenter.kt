package reaction

/**
 * The presenter of the personalized feed's tag choice, built by di.modules.reactionModule for a
 * [ReactionView].
 */
interface ReactionPresenter
