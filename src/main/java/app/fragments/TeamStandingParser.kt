package app.fragments

import app.fragments.TeamStatFragment.TeamStanding
import x.o_2

/**
 * Stateless singleton that exposes TeamStanding.read as a Function1 over o_2.
 */
internal object TeamStandingParser : Function1<o_2, TeamStanding> {
    public override fun invoke(reader: o_2): TeamStanding = TeamStanding.read(reader)
}
