/*
 * Reads one list element as a nested object, delegating to TotalParser to build the Total.
 */
package app.fragments

import app.fragments.TeamStatFragment.Total
import com.apollographql.apollo.api.internal.ResponseReader

internal object TotalListReader : Function1<ResponseReader.ListItemReader, Total> {
    public override fun invoke(reader: ResponseReader.ListItemReader): Total = reader.readObject(TotalParser)
}
