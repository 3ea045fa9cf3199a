package app.fragments

import app.fragments.TeamStatFragment.Roster
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Roster.read as a Function1 over ResponseReader.
 */
internal object RosterParser : Function1<ResponseReader, Roster> {
    public override fun invoke(reader: ResponseReader): Roster = Roster(reader)
}
