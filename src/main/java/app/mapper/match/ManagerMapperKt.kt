/*
 * Wraps a team logo's main value, passed positionally, in a TeamLogo.
 */
package app.mapper.match

import app.fragments.StatTeamChildFragment
import sports.entity.TeamLogo

fun StatTeamChildFragment.Logo.toManager(): TeamLogo = buildManager()

private fun StatTeamChildFragment.Logo.buildManager(): TeamLogo = TeamLogo(main)
