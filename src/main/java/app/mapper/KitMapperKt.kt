/*
 * Wraps the kit fragment's main field in a TeamLogo, the same way toImage does for logos.
 */
package app.mapper

import app.fragments.StatTeamChildFragment
import sports.entity.TeamLogo

fun StatTeamChildFragment.Kit.toKit(): TeamLogo {
    return TeamLogo(this.main)
}
