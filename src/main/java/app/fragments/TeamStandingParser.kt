package app.fragments

import app.fragments.TeamStatFragment.TeamStanding
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes TeamStanding.read as a Function1 over ResponseReader.
 */
internal object TeamStandingParser : Function1<ResponseReader, TeamStanding> {
    public override fun invoke(reader: ResponseReader): TeamStanding = TeamStanding(reader)
}
