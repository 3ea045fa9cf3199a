/*
 * Converts a full player stat fragment into a FormationPlayer. LogoMapper handles the avatar and
 * TeamCareerMapper handles the career entries.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.StatPlayerFullFragment
import sports.match.FormationPlayer

class MatchTeamMapper(
    private val logoMapper: LogoMapper,
    private val careersMapper: TeamCareerMapper,
) :DataMapper<StatPlayerFullFragment, FormationPlayer>(){
    override fun transform(v: StatPlayerFullFragment?) = v?.map(logoMapper, careersMapper);

}
