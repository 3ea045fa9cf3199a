package app.fragments

import v.r_2
import x.n_2
import x.o_2
import x.p_2

data class LineupPositionLineFragment(
  val __typename: String,
  /**
   * Name of the line
   */
  val lineName: String,
  val items: List<Item?>?
) {
  fun marshaller(): n_2 = object : n_2 {
    override fun a(writer: p_2) {
      writer.d(FIELDS[0], __typename)
      writer.d(FIELDS[1], lineName)
      // A null list and null elements are passed on to the writer as null.
      writer.c(FIELDS[2], items) { it, listItemWriter ->
        it?.forEach { listItemWriter.a(it?.marshaller()) }
      }
    }
  }

  data class Item(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(FIELDS[0], __typename)
        fragments.marshaller().a(writer)
      }
    }

    data class Fragments(
      val lineupObjectFragment: LineupObjectFragment
    ) {
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.b(lineupObjectFragment.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<r_2> = arrayOf(
          r_2.e("__typename", "__typename", null)
        )

        fun map(reader: o_2): Fragments {
          // A missing LineupObjectFragment throws here through !!, because Fragments requires it
          // to be non-null.
          val lineupObjectFragment = reader.e<LineupObjectFragment>(FIELDS[0]) { reader ->
            LineupObjectFragment.invoke(reader)
          }!!
          return Fragments(
            lineupObjectFragment = lineupObjectFragment)
        }
      }
    }

    companion object {
      private val FIELDS: Array<r_2> = arrayOf(
        r_2.i("__typename", "__typename", null, false, null),
        r_2.i("__typename", "__typename", null, false, null)
      )

      fun map(reader: o_2): Item {
        val __typename = reader.a(FIELDS[0])!!
        // The item's fragment fields come from the same reader as its __typename, not from a
        // nested object.
        val fragments = Fragments.map(reader)
        return Item(
          __typename = __typename,
          fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * Both invoke and the marshaller index into this array, so the entries must stay in the order
     * __typename, lineName, items.
     */
    private val FIELDS: Array<r_2> = arrayOf(
      r_2.i("__typename", "__typename", null, false, null),
      r_2.i("lineName", "lineName", null, false, null),
      r_2.g("items", "items", null, true, null)
    )

    /**
     * A request using this text also needs the LineupObjectFragment definition, because GraphQL
     * rejects a spread of an undefined fragment.
     */
    val QUERY_DOCUMENT: String = "fragment LineupPositionLineFragment on statPositionLine {\n" +
        "  __typename\n" +
        "  lineName\n" +
        "  items {\n" +
        "    __typename\n" +
        "    ...LineupObjectFragment\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: o_2): LineupPositionLineFragment {
      // The !! makes a null __typename or lineName throw instead of building a fragment, while
      // items may be null and so may each of its elements.
      val __typename = reader.a(FIELDS[0])!!
      val lineName = reader.a(FIELDS[1])!!
      val items = reader.d<Item>(FIELDS[2]) { reader ->
        reader.a<Item> { reader ->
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
