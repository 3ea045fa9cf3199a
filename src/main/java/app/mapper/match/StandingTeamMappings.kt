package app.mapper.match

import app.fragments.TeamStandingFragment
import app.match.summary2.StandingTeam
import sports.entity.TeamLogo

/**
 * Logo and kit are both wrapped in TeamLogo built from their own main address.
 */
fun TeamStandingFragment.toStandingTeam(): StandingTeam =
    StandingTeam(
        id,
        name,
        TeamLogo(logo.main),
        TeamLogo(kit.main),
    )
