package app.fragments

import app.fragments.TeamStatFragment.Stat
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Stat.read as a Function1 over ResponseReader.
 */
internal object StatParser : Function1<ResponseReader, Stat> {
    public override fun invoke(reader: ResponseReader): Stat = Stat(reader)
}
