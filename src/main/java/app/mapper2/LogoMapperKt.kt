/*
 * Builds a TeamLogo from an avatar fragment, using only its main field.
 */
package app.mapper2

import app.fragments.StatPlayerFullFragment
import sports.entity.TeamLogo

internal fun StatPlayerFullFragment.Avatar.map():TeamLogo = mapLogo();
private fun StatPlayerFullFragment.Avatar.mapLogo():TeamLogo{
    return TeamLogo(main);
}
