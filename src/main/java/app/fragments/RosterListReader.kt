/*
 * Reads one list element as a nested object, delegating to RosterParser to build the Roster.
 */
package app.fragments

import app.fragments.TeamStatFragment.Roster
import com.apollographql.apollo.api.internal.ResponseReader

internal object RosterListReader : Function1<ResponseReader.ListItemReader, Roster> {
    public override fun invoke(reader: ResponseReader.ListItemReader): Roster = reader.readObject(RosterParser)
}
