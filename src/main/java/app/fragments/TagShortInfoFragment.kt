package app.fragments

import app.community.CustomScalarType
import app.community.EntityKind
import com.apollographql.apollo.api.ResponseField
import x.n_2
import x.o_2
import x.p_2

data class TagShortInfoFragment(
  val __typename: String,
  val id: String,
  val title: String,
  val object_: Object_
) {
  fun marshaller(): n_2 = object : n_2 {
    override fun a(writer: p_2) {
      writer.d(FIELDS[0], __typename)
      writer.f(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.d(FIELDS[2], title)
      writer.h(FIELDS[3], object_.marshaller())
    }
  }

  companion object {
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
     * parse and marshaller both pick entries by position, so reordering this array without
     * updating both misreads fields. The id entry is a custom-scalar field, which is why it is
     * cast at each use.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.g.i("title", "title", null, false, null),
      ResponseField.g.h("object", "object", null, false, null)
    )

    /**
     * Every required field is forced with !!, so a response missing one throws
     * NullPointerException instead of building a partial tag.
     */
    fun parse(reader: o_2): TagShortInfoFragment = reader.run {
      val __typename = a(FIELDS[0])!!
      val id = b<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = a(FIELDS[2])!!
      val object_ = f<Object_>(FIELDS[3]) {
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(FIELDS[0], __typename)
        // type is written as its rawValue, the same string that fromRawValue takes in parse.
        writer.d(FIELDS[1], type.rawValue)
        writer.h(FIELDS[2], value?.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false,
            null),
        ResponseField.g.d("type", "type", null, false, null),
        ResponseField.g.h("value", "value", null, true, null)
      )

      fun parse(reader: o_2): Object_ = reader.run {
        val __typename = a(FIELDS[0])!!
        val type = EntityKind.fromRawValue(a(FIELDS[1])!!)
        // value is declared nullable, so there is no !! here; a null value stays null and is
        // written back as null.
        val value = f<Value>(FIELDS[2]) {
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(FIELDS[0], __typename)
        // The fragment output goes into this writer directly, keeping it on the same object as
        // __typename.
        fragments.marshaller().a(writer)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false,
            null),
        ResponseField.g.i("__typename", "__typename", null, false,
            null)
      )

      fun parse(reader: o_2): Value = reader.run {
        val __typename = a(FIELDS[0])!!
        // The fragments are read from the same reader as __typename, because their fields sit on
        // this object rather than in a nested one.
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
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.b(statPlayerShortInfoFragment?.marshaller())
          writer.b(statTeamShortInfoFragment?.marshaller())
          writer.b(statTournamentShortInfoFragment?.marshaller())
        }
      }

      companion object {
        /**
         * Each entry carries a type condition, so a fragment is parsed only when the object's
         * __typename matches it. Otherwise that property stays null.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.g.e("__typename", "__typename",
              listOf(ResponseField.Condition.a.typeCondition(arrayOf("statPlayer")))),
          ResponseField.g.e("__typename", "__typename",
              listOf(ResponseField.Condition.a.typeCondition(arrayOf("statTeam")))),
          ResponseField.g.e("__typename", "__typename",
              listOf(ResponseField.Condition.a.typeCondition(arrayOf("statTournament"))))
        )

        fun parse(reader: o_2): Fragments = reader.run {
          val statPlayerShortInfoFragment = e<StatPlayerShortInfoFragment>(FIELDS[0]) {
            StatPlayerShortInfoFragment.parse(it)
          }
          val statTeamShortInfoFragment = e<StatTeamShortInfoFragment>(FIELDS[1]) {
            StatTeamShortInfoFragment.parse(it)
          }
          val statTournamentShortInfoFragment = e<StatTournamentShortInfoFragment>(FIELDS[2]) {
            StatTournamentShortInfoFragment.parse(it)
          }
          Fragments(
            statPlayerShortInfoFragment = statPlayerShortInfoFragment,            statTeamShortInfoFragment = statTeamShortInfoFragment,            statTournamentShortInfoFragment = statTournamentShortInfoFragment
          )
        }
      }
    }
  }
}
