package playerinfo

import items.MatchLineupModel

/**
 * The name that MatchView uses for the lineups it shows, [MatchLineupModel].
 */
typealias UserReaction = MatchLineupModel
