package app.fragments

import app.fragments.TeamStatFragment.Total
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton that exposes Total.read as a Function1 over ResponseReader.
 */
internal object TotalParser : Function1<ResponseReader, Total> {
    public override fun invoke(reader: ResponseReader): Total = Total(reader)
}
