/*
 * Builds a FormationPlayer by copying id and names, delegating the avatar and careers to their
 * mappers, and parsing the position with parsePosition.
 */
package app.mapper2

import app.fragments.StatPlayerFullFragment
import app.matchutil.parsePosition
import sports.match.FormationPlayer

internal fun StatPlayerFullFragment.map(
    logoMapper: LogoMapper,
    careersMapper:TeamCareerMapper,
) = mapTeam(logoMapper, careersMapper);
private fun StatPlayerFullFragment.mapTeam(
    logoMapper: LogoMapper,
    careersMapper:TeamCareerMapper,
):FormationPlayer{
    return FormationPlayer(
        id,
        firstName,
        lastName,
        logoMapper.mapNonNull(avatar),
        position.parsePosition(),
        careersMapper.mapAll(careers.orEmpty().filterNotNull())
    );
}
