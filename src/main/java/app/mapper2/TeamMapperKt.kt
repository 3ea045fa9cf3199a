/*
 * Builds an app.match.summary2.Team from a team fragment, taking only its id and type from the
 * fragment.
 */
package app.mapper2

import app.fragments.StatPlayerFullFragment

internal fun StatPlayerFullFragment.Team.map() = mapTeam();
private fun StatPlayerFullFragment.Team.mapTeam(): app.match.summary2.Team = app.match.summary2.Team(
    id,
    "",
    type = type
);
