package app.fragments

import app.fragments.TeamStatFragment.Away
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Away.read as a Function1 over ResponseReader.
 */
internal object AwayParser : Function1<ResponseReader, Away> {
    public override fun invoke(reader: ResponseReader): Away = Away(reader)
}
