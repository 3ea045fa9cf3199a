/*
 * Reads one list element as a nested object, delegating to CurrentTournamentParser to build the
 * CurrentTournament.
 */
package app.fragments

import app.fragments.TeamStatFragment.CurrentTournament
import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentTournamentListReader : Function1<ResponseReader.ListItemReader, CurrentTournament> {
    public override fun invoke(reader: ResponseReader.ListItemReader): CurrentTournament = reader.readObject(CurrentTournamentParser)
}
