package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds the typed pieces of one match-events result. Each nested class reads itself from a
 * ResponseReader in map and writes itself back through marshaller.
 */
class MatchEvents {

    /**
     * Pairs the object's __typename with the StatTeamMatchSummaryFragment read from that same
     * object. Away1, Home2 and Away2 have the same shape, but equals checks the exact class, so a
     * Home1 never equals one of them even when every field matches.
     */
    class Home1(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeString(FIELDS[0], __typename)
          // The fragment's fields go into the same writer right after __typename, so they sit
          // beside it in one object rather than under a nested key.
          fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Home1) return false
          if (this.__typename != other.__typename) return false
          if (this.fragments != other.fragments) return false
          return true
        }

        override fun hashCode(): Int {
          var hashCode = __typename.hashCode()
          // With the usual 31 multiplier, a __typename hash of 5 and a fragments hash of 3 give 5
          // * 31 + 3 = 158. Int overflow wraps silently, and equal objects still get equal hashes.
          hashCode = hashCode * 31 + fragments.hashCode()
          return hashCode
        }

        override fun toString(): kotlin.String {
          return "Home1(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
        }

        /**
         * Equality and hashing rest only on the summary fragment, so two Fragments holding equal
         * summaries are interchangeable.
         */
        class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeFragment(statTeamMatchSummaryFragment.marshaller())
          }

          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fragments) return false
            if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
            return true
          }

          override fun hashCode(): Int {
            return statTeamMatchSummaryFragment.hashCode()
          }

          override fun toString(): kotlin.String {
            return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
          }

          companion object {
            /**
             * readFragment is handed this entry, so the fragment is read through the same reader
             * as the enclosing object and not from a child field.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

            fun map(reader: ResponseReader): Fragments {
              // The `!!` turns a null fragment result into a NullPointerException, so a Fragments
              // is never built without a summary.
              val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
                StatTeamMatchSummaryFragment.invoke(it)
              }!!
              return Fragments(statTeamMatchSummaryFragment)
            }
          }
        }

        companion object {
          /**
           * map and marshaller pick entries by index, so reordering this array changes which field
           * each one reads or writes.
           */
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
              )

          fun map(reader: ResponseReader): Home1 {
            // The field is declared non-optional (false), and the `!!` throws NullPointerException
            // if the reader still yields null.
            val __typename = reader.readString(FIELDS[0])!!
            // This call runs after __typename on the same reader and opens no nested object. The
            // fragment sees the same fields as this class.
            val fragments = Fragments.map(reader)
            return Home1(__typename, fragments)
          }
        }
      }

    /**
     * Same shape and rules as Home1, and it only ever equals another Away1.
     */
    class Away1(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Away1) return false
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }

      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + fragments.hashCode()
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "Away1(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
      }

      class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeFragment(statTeamMatchSummaryFragment.marshaller())
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Fragments) return false
          if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
          return true
        }

        override fun hashCode(): Int {
          return statTeamMatchSummaryFragment.hashCode()
        }

        override fun toString(): kotlin.String {
          return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
              )

          fun map(reader: ResponseReader): Fragments {
            val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
              StatTeamMatchSummaryFragment.invoke(it)
            }!!
            return Fragments(statTeamMatchSummaryFragment)
          }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

        fun map(reader: ResponseReader): Away1 {
          val __typename = reader.readString(FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return Away1(__typename, fragments)
        }
      }
    }

    /**
     * Same shape and rules as Home1, and it only ever equals another Home2.
     */
    class Home2(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Home2) return false
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }

      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + fragments.hashCode()
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "Home2(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
      }

      class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeFragment(statTeamMatchSummaryFragment.marshaller())
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Fragments) return false
          if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
          return true
        }

        override fun hashCode(): Int {
          return statTeamMatchSummaryFragment.hashCode()
        }

        override fun toString(): kotlin.String {
          return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
              )

          fun map(reader: ResponseReader): Fragments {
            val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
              StatTeamMatchSummaryFragment.invoke(it)
            }!!
            return Fragments(statTeamMatchSummaryFragment)
          }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

        fun map(reader: ResponseReader): Home2 {
          val __typename = reader.readString(FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return Home2(__typename, fragments)
        }
      }
    }

    /**
     * Same shape and rules as Home1, and it only ever equals another Away2.
     */
    class Away2(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Away2) return false
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }

      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + fragments.hashCode()
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "Away2(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
      }

      class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeFragment(statTeamMatchSummaryFragment.marshaller())
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Fragments) return false
          if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
          return true
        }

        override fun hashCode(): Int {
          return statTeamMatchSummaryFragment.hashCode()
        }

        override fun toString(): kotlin.String {
          return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
              )

          fun map(reader: ResponseReader): Fragments {
            val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
              StatTeamMatchSummaryFragment.invoke(it)
            }!!
            return Fragments(statTeamMatchSummaryFragment)
          }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

        fun map(reader: ResponseReader): Away2 {
          val __typename = reader.readString(FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return Away2(__typename, fragments)
        }
      }
    }

    /**
     * Holds a round number that is always present, because map rejects a null value before
     * construction.
     */
    class TournamentRound(val __typename: String, val number: Int) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        // FIELDS[1] must stay the "number" entry. map reads it at the same index, so both sides
        // agree on the field.
        writer.writeInt(FIELDS[1], number)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentRound) return false
        if (this.__typename != other.__typename) return false
        if (this.number != other.number) return false
        return true
      }

      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        // The number is added unchanged. For example, a __typename hash of 7 and number 2 give 7 *
        // 31 + 2 = 219. Negative or large numbers just wrap within Int.
        hashCode = hashCode * 31 + number
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "TournamentRound(" + "__typename=$__typename, " + "number=$number" + ")"
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("number", "number", null, false, null)
            )

        fun map(reader: ResponseReader): TournamentRound {
          val __typename = reader.readString(FIELDS[0])!!
          // "number" is declared non-optional. A null here throws NullPointerException instead of
          // defaulting to zero.
          val number = reader.readInt(FIELDS[1])!!
          return TournamentRound(__typename, number)
        }
      }
    }

  }
