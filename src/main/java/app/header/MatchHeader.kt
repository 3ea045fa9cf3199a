package app.header

import sports.match.SideMatch

/**
 * The name that the match centre's repository uses for the lineups of a match, [SideMatch].
 */
typealias MatchHeader = SideMatch
