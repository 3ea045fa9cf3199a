package app.fragments

import app.fragments.TeamStatFragment.CurrentSeason
import x.o_2

/**
 * Stateless singleton that exposes CurrentSeason.read as a Function1 over o_2.
 */
internal object CurrentSeasonParser : Function1<o_2, CurrentSeason> {
    public override fun invoke(reader: o_2): CurrentSeason = CurrentSeason.read(reader)
}
