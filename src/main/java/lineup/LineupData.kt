package lineup

import items.MatchLineupModel

/**
 * The name that the lineup screen uses for [MatchLineupModel].
 */
typealias LineupData = MatchLineupModel
