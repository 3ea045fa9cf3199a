/*
 * DataMapper entry point for top-assist fragments: it hands each non-null value to
 * TournamentEntityToDomainFunctions and returns null for null input.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.StatisticTopAssistsEntity

class TournamentEntityToDomainMapper :
    DataMapper<TeamStatFragment.AsStatTopAssist, StatisticTopAssistsEntity>() {
    override fun transform(from: TeamStatFragment.AsStatTopAssist?): StatisticTopAssistsEntity? {
        return from?.let { TournamentEntityToDomainFunctions.map(from) }
    }
}
