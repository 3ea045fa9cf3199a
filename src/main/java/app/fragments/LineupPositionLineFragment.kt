/*
 * Maps a GraphQL response for the LineupPositionLineFragment fragment into nested data classes and
 * writes it back out. The companion invoke reads __typename, lineName and the items list. Each
 * Item reads its own __typename and then passes the same reader to Fragments, which builds a
 * LineupObjectFragment. The marshallers write fields in the same order, and each level looks up
 * its fields by position in its own FIELDS array.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class LineupPositionLineFragment(
  val __typename: String,
  /**
   * Name of the line
   */
  val lineName: String,
  val items: List<Item?>?
) {
  /**
   * Produces a writer callback that emits fields in FIELDS order; a null entry inside items is
   * passed on as a null object.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], lineName)
      writer.writeList(FIELDS[2], items) { it, listItemWriter ->
        it?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }
  }

  data class Item(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // The fragment's fields go onto the same writer as the item, mirroring how Fragments.map
        // reads from the item's reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val lineupObjectFragment: LineupObjectFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(lineupObjectFragment.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          // The !! makes a missing LineupObjectFragment fail with a NullPointerException instead
          // of producing an Item without it.
          val lineupObjectFragment = reader.readFragment<LineupObjectFragment>(FIELDS[0]) { reader ->
            LineupObjectFragment.map(reader)
          }!!
          return Fragments(
            lineupObjectFragment = lineupObjectFragment)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): Item {
        // FIELDS[0] is declared non-optional, and the !! enforces this by throwing when the value
        // is absent.
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Item(
          __typename = __typename,
          fragments = fragments)
      }
    }
  }

  companion object {
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("lineName", "lineName", null, false, null),
      ResponseField.forList("items", "items", null, true, null)
    )

    /**
     * This selection set must stay in step with the FIELDS arrays and readers, since reads are
     * keyed by these field names.
     */
    val QUERY_DOCUMENT: String = "fragment LineupPositionLineFragment on statPositionLine {\n" +
        "  __typename\n" +
        "  lineName\n" +
        "  items {\n" +
        "    __typename\n" +
        "    ...LineupObjectFragment\n" +
        "  }\n" +
        "}"

    /**
     * As an operator invoke, this allows LineupPositionLineFragment(reader) call syntax.
     */
    operator fun invoke(reader: ResponseReader): LineupPositionLineFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val lineName = reader.readString(FIELDS[1])!!
      // The whole list may be null because the field is declared optional, and each element from
      // readObject may also be null, which gives List<Item?>?.
      val items = reader.readList<Item>(FIELDS[2]) { reader ->
        reader.readObject<Item> { reader ->
          Item.map(reader)
        }
      }
      return LineupPositionLineFragment(
        __typename = __typename,
        lineName = lineName,
        items = items)
    }
  }
}
