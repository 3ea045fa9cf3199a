/*
 * Builds a TeamStatFragment.Value straight from the reader, for use where an object reader is
 * expected.
 */
package app.fragments

import app.fragments.TeamStatFragment.Value
import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstItemParser : Function1<ResponseReader, TeamStatFragment.Value> {
    public override fun invoke(reader: ResponseReader): Value = Value(reader)
}
