/*
 * Reads and writes a match's statistics selection on an Apollo response. The companion's invoke
 * builds the fragment from a ResponseReader by reading __typename, the custom-typed id and the
 * nullable home and away objects. Each Side reads its own __typename and then its nested
 * StatTeamMatchStatParentFragment. The marshaller functions walk the same shape back into a
 * writer. Each level keeps its own FIELDS array, and its reader and writer index that array in the
 * same order, so a field added to one level must go at the same index on both paths.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsed form of the StatMatchStatFragment selection on statMatch: the match id and the statistics
 * of its two sides, each read through StatTeamMatchStatParentFragment.
 */
data class StatMatchStatFragment(
  val __typename: String,
  val id: String,
  val home: Side?,
  val away: Side?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast holds because FIELDS[1] is built with forCustomType, which makes the id go through
    // the ID custom scalar.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    // When a side is null, a null object is written, which matches the nullable flag that FIELDS
    // gives home and away.
    writer.writeObject(FIELDS[2], home?.marshaller())
    writer.writeObject(FIELDS[3], away?.marshaller())
  }

  /**
   * One side of the match (home or away).
   */
  data class Side(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as the side's __typename rather
      // than as a nested object, so they sit beside it.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statTeamMatchStatParentFragment: StatTeamMatchStatParentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statTeamMatchStatParentFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes mapping throw NullPointerException when a side carries no parent fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(FIELDS[0]) { reader -> StatTeamMatchStatParentFragment.map(reader) }!!
        )
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Side = Side(
        reader.readString(FIELDS[0])!!,
        Fragments(reader)
      )
    }
  }

  companion object {
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forObject("home", "home", null, true, null),
      ResponseField.forObject("away", "away", null, true, null)
    )

    /**
     * __typename and id are declared non-null in FIELDS and forced with !!, so a response without
     * them throws. A missing home or away stays null instead.
     */
    operator fun invoke(reader: ResponseReader): StatMatchStatFragment = StatMatchStatFragment(
      reader.readString(FIELDS[0])!!,
      reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readObject(FIELDS[2]) { reader -> Side(reader) },
      reader.readObject(FIELDS[3]) { reader -> Side(reader) }
    )
  }
}
