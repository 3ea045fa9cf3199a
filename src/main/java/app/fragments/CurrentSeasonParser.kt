package app.fragments

import app.fragments.TeamStatFragment.CurrentSeason
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes CurrentSeason.read as a Function1 over ResponseReader.
 */
internal object CurrentSeasonParser : Function1<ResponseReader, CurrentSeason> {
    public override fun invoke(reader: ResponseReader): CurrentSeason = CurrentSeason(reader)
}
