/*
 * Reads one list element as a nested object, delegating to LastFiveParser to build the LastFive.
 */
package app.fragments

import app.fragments.TeamStatFragment.LastFive
import com.apollographql.apollo.api.internal.ResponseReader

internal object LastFiveListReader : Function1<ResponseReader.ListItemReader, LastFive> {
    public override fun invoke(reader: ResponseReader.ListItemReader): LastFive = reader.readObject(LastFiveParser)
}
