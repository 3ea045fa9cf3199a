/*
 * Reads one list item as a match event by passing the item's object reader to ImageFactoryReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ImageListReader : (ResponseReader.ListItemReader) -> MatchLineupMatchFragment.Event {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ImageFactoryReader)
}
