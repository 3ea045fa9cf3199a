package app.flow

import items.MatchLineupModel

/**
 * The name that MatchDataProvider uses for [MatchLineupModel].
 */
typealias MatchFlow = MatchLineupModel
