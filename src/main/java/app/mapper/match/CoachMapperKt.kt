/*
 * Turns a player avatar into a TeamLogo whose url is the avatar's main field.
 */
package app.mapper.match

import app.fragments.StatPlayerFragment
import sports.entity.TeamLogo

fun StatPlayerFragment.Avatar.toCoach(): TeamLogo = buildCoach()

private fun StatPlayerFragment.Avatar.buildCoach(): TeamLogo = TeamLogo(
    url = main
)
