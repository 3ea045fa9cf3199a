/*
 * Converts a player avatar fragment into a TeamLogo through DataMapper, returning null for a null
 * avatar.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.StatPlayerFullFragment
import sports.entity.TeamLogo

class LogoMapper:DataMapper<StatPlayerFullFragment.Avatar, TeamLogo>() {
    override fun transform(v: StatPlayerFullFragment.Avatar?): TeamLogo? = v?.map();
}
