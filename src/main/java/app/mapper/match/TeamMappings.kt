/*
 * Builds a Team from only the id and type; the name argument is always an empty string.
 */
package app.mapper.match

import app.fragments.StatPlayerFragment
import app.match.summary2.Team

fun StatPlayerFragment.Team.toTeam(): Team =
    Team(
        id,
        "",
        type = type,
    )
