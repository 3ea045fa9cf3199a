package tour

import app.info.MatchInfo

/**
 * The name that MatchView uses for [MatchInfo].
 */
typealias OtherTour = MatchInfo
