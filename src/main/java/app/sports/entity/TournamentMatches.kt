package app.sports.entity

import sports.entity.MatchCenterEntity

/**
 * The name that the top-tournaments mappers use for [MatchCenterEntity].
 */
typealias TournamentMatches = MatchCenterEntity
