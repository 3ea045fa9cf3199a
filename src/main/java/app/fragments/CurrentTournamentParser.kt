package app.fragments

import app.fragments.TeamStatFragment.CurrentTournament
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes CurrentTournament.read as a Function1 over ResponseReader.
 */
internal object CurrentTournamentParser : Function1<ResponseReader, CurrentTournament> {
    public override fun invoke(reader: ResponseReader): CurrentTournament =
        CurrentTournament(reader)
}
