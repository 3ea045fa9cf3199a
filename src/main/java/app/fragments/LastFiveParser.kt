package app.fragments

import app.fragments.TeamStatFragment.LastFive
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes LastFive.read as a Function1 over ResponseReader.
 */
internal object LastFiveParser : Function1<ResponseReader, LastFive> {
    public override fun invoke(reader: ResponseReader): LastFive = LastFive(reader)
}
