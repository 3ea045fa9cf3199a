package etalon.sports.ru.match.domain.model

/**
 * The name that the match list delegates use for [match.center.MatchModel].
 */
typealias MatchModel = match.center.MatchModel
