/*
 * Converts a GraphQL tag fragment response into typed Kotlin objects and writes them back out.
 * Each nested type (Object_, Value, Fragments) has a companion `parse` that reads its fields in
 * the order of its `FIELDS` array, and a `marshaller` that writes them in that same order. Data
 * flows from the tag down through `object` and the optional `value` into whichever typed fragment
 * matches the response's `__typename`.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.EntityKind
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class TagShortInfoFragment(
  val __typename: String,
  val id: String,
  val title: String,
  val object_: Object_
) {
  /**
   * Writes the same four descriptors that `parse` reads, in the same order, so a parsed instance
   * can be written back. The nested object is delegated to `Object_`'s own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(FIELDS[0], __typename)
      // `id` is a custom scalar (`CustomScalarType.ID`), so it goes through `writeCustom` with the
      // cast field. This lets the writer apply the adapter registered for that scalar type.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], title)
      writer.writeObject(FIELDS[3], object_.marshaller())
    }
  }

  companion object {
    /**
     * The selection set this class models. The `value` block spreads three fragments, which
     * correspond to the three nullable properties of `Fragments`.
     */
    private const val QUERY_DOCUMENT: String = "fragment TagShortInfoFragment on Tag {\n" +
        "  __typename\n" +
        "  id\n" +
        "  title\n" +
        "  object {\n" +
        "    __typename\n" +
        "    type\n" +
        "    value {\n" +
        "      __typename\n" +
        "      ...StatPlayerShortInfoFragment\n" +
        "      ...StatTeamShortInfoFragment\n" +
        "      ...StatTournamentShortInfoFragment\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Entries are addressed by index in both `parse` and `marshaller`. Inserting or reordering a
     * field shifts every index, so both methods must change together.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forObject("object", "object", null, false, null)
    )

    /**
     * Every field here is declared non-null. The `!!` calls therefore throw a NullPointerException
     * if the response lacks any of them, rather than building a partial tag.
     */
    fun parse(reader: ResponseReader): TagShortInfoFragment = reader.run {
      val __typename = readString(FIELDS[0])!!
      val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = readString(FIELDS[2])!!
      // `readObject` gives the lambda a reader scoped to the nested `object` map. That is why
      // `Object_.parse` indexes its own `FIELDS` array from zero.
      val object_ = readObject<Object_>(FIELDS[3]) {
        Object_.parse(it)
      }!!
      TagShortInfoFragment(
        __typename = __typename,        id = id,       title = title,       object_ = object_
      )
    }
  }

  data class Object_(
    val __typename: String,
    val type: EntityKind,
    val value: Value?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // The enum is written as its `rawValue` string, and `parse` reverses this with
        // `EntityKind.fromRawValue`.
        writer.writeString(FIELDS[1], type.rawValue)
        writer.writeObject(FIELDS[2], value?.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forObject("value", "value", null, true, null)
      )

      fun parse(reader: ResponseReader): Object_ = reader.run {
        val __typename = readString(FIELDS[0])!!
        val type = EntityKind.fromRawValue(readString(FIELDS[1])!!)
        // `value` is registered as optional (the `true` flag in `FIELDS`), so there is no `!!`
        // here. An absent value yields null, and the marshaller then writes a null object.
        val value = readObject<Value>(FIELDS[2]) {
          Value.parse(it)
        }
        Object_(
          __typename = __typename,          type = type,          value = value
        )
      }
    }
  }

  data class Value(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // Fragment fields are written into the same writer as `__typename`, not into a nested
        // object. Spread fragments share their parent's selection.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )

      fun parse(reader: ResponseReader): Value = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The same reader is passed on, so each fragment reads its fields from this `value` object
        // itself.
        val fragments = Fragments.parse(reader)
        Value(
          __typename = __typename,          fragments = fragments
        )
      }
    }

    data class Fragments(
      val statPlayerShortInfoFragment: StatPlayerShortInfoFragment?,
      val statTeamShortInfoFragment: StatTeamShortInfoFragment?,
      val statTournamentShortInfoFragment: StatTournamentShortInfoFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A null fragment passes null to `writeFragment`, so only the fragment that was parsed
          // contributes fields.
          writer.writeFragment(statPlayerShortInfoFragment?.marshaller())
          writer.writeFragment(statTeamShortInfoFragment?.marshaller)
          writer.writeFragment(statTournamentShortInfoFragment?.marshaller())
        }
      }

      companion object {
        /**
         * All three entries share the `__typename` key, and only their type conditions differ. For
         * example, a `value` whose typename is `statTeam` matches only the second entry, leaving
         * the other two fragments null.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("statPlayer")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("statTeam")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("statTournament"))))
        )

        /**
         * Each `readFragment` runs its mapper only when the type condition holds. Otherwise the
         * property stays null.
         */
        fun parse(reader: ResponseReader): Fragments = reader.run {
          val statPlayerShortInfoFragment = readFragment<StatPlayerShortInfoFragment>(FIELDS[0]) {
            StatPlayerShortInfoFragment.map(it)
          }
          val statTeamShortInfoFragment = readFragment<StatTeamShortInfoFragment>(FIELDS[1]) {
            StatTeamShortInfoFragment.map(it)
          }
          val statTournamentShortInfoFragment = readFragment<StatTournamentShortInfoFragment>(FIELDS[2]) {
            StatTournamentShortInfoFragment.map(it)
          }
          Fragments(
            statPlayerShortInfoFragment = statPlayerShortInfoFragment,            statTeamShortInfoFragment = statTeamShortInfoFragment,            statTournamentShortInfoFragment = statTournamentShortInfoFragment
          )
        }
      }
    }
  }
}
