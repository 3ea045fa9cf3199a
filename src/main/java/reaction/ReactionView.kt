package reaction

/**
 * The screen of the personalized feed's tag choice that a [ReactionPresenter] serves.
 */
interface ReactionView
