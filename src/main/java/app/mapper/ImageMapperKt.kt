/*
 * Builds a TeamLogo that holds only the logo fragment's main field.
 */
package app.mapper

import app.fragments.StatTeamChildFragment
import sports.entity.TeamLogo

fun StatTeamChildFragment.Logo.toImage(): TeamLogo {
    return TeamLogo(this.main)
}
