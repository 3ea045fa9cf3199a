package match.center

/**
 * The name that the match lists and mappers use for [MatchModel].
 */
typealias MatchModel2 = MatchModel
