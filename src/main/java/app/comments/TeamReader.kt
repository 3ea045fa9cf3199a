/*
 * Turns a ResponseReader into a PlayerByIdQuery.Nationality, and through its nested Item into a
 * PlayerByIdQuery.Item, in each case by calling that type's companion invoke. TeamListReader
 * passes both to readObject for each list element.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamReader : Function1<ResponseReader, PlayerByIdQuery.Nationality> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Nationality {
    return PlayerByIdQuery.Nationality.invoke(reader)
  }

  /**
   * Lets list readers take Item's mapper as a plain function.
   */
  object Item : Function1<ResponseReader, PlayerByIdQuery.Item> {
    override fun invoke(reader: ResponseReader): PlayerByIdQuery.Item =
        PlayerByIdQuery.Item.invoke(reader)
  }
}
