/*
 * Reads and writes the GraphQL fragment on statMatch: an id, an optional tournament round number
 * and an optional list of tour matches. Each mapper reads fields by index from its FIELDS array,
 * and each marshaller writes them back in the same index order, so the two sides must stay aligned
 * with FIELDS. Parsing goes top-down: the outer mapper calls TournamentRound.mapper and
 * TourMatch.mapper, and TourMatch hands its body to the Fragments mapper. Fragments delegates to
 * OtherMatchTourMatchesFragment, which supplies the nested fields.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class OtherMatchStatMatchFragment(
    val __typename: String,
    val id: String,
    val tournamentRound: TournamentRound?,
    val tourMatches: List<TourMatch?>?
) {
    /**
     * Writes the fields in FIELDS order; a null tournamentRound gives a null marshaller, and the
     * optional field is written as null.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
        val `$responseFields` = FIELDS
        writer.writeString(`$responseFields`[0], __typename)
        // The cast is needed because writeCustom takes only a CustomTypeField, and FIELDS[1] is
        // built with forCustomType.
        writer.writeCustom(`$responseFields`[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(`$responseFields`[2], tournamentRound?.marshaller())
        // Null items in the list are passed on as null objects, so list positions are kept.
        writer.writeList(`$responseFields`[3], tourMatches){ value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
            }
        }
    }

    data class TournamentRound(
        val __typename: String,
        val number: Int
    ){
        fun marshaller() = ResponseFieldMarshaller { writer ->
            val `$responseFields` = FIELDS
            writer.writeString(`$responseFields`[0], __typename)
            writer.writeInt(`$responseFields`[1], number)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("number", "number", null, false, null)
            )
            internal val mapper = TournamentRoundMapper()
        }

        internal class TournamentRoundMapper {
            /**
             * Both fields are declared non-null in FIELDS, so the !! makes a missing value throw
             * instead of yielding a partial round.
             */
            fun map(reader: ResponseReader) : TournamentRound {
                val `$fields` = FIELDS
                val __typename = reader.readString(`$fields`[0])!!
                val number = reader.readInt(`$fields`[1])!!
                return TournamentRound(__typename, number)
            }
        }
    }

    data class TourMatch(
        val __typename: String,
        val fragments: Fragments
    ){
        fun marshaller() = ResponseFieldMarshaller { writer ->
            val `$responseFields` = FIELDS
            writer.writeString(`$responseFields`[0], __typename)
            // The fragment writes into the same writer, so its fields sit beside __typename in one
            // object rather than nested under a key.
            fragments.marshaller().marshal(writer)
        }

        internal class TourMatchMapper {
            fun map(reader: ResponseReader) : TourMatch {
                val `$fields` = FIELDS
                val __typename = reader.readString(`$fields`[0])!!
                // The same reader is passed on, so the fragment's fields are read from the tour
                // match object itself.
                val fragments = Fragments.mapper.map(reader)
                return TourMatch(__typename, fragments)
            }
        }

        data class Fragments(
            val otherMatchTourMatchesFragment: OtherMatchTourMatchesFragment
        ){
            fun marshaller() = ResponseFieldMarshaller { writer ->
                writer.writeFragment(
                    otherMatchTourMatchesFragment
                        .marshaller())
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                internal val mapper = FragmentsMapper()
            }

            internal class FragmentsMapper {
                fun map(reader: ResponseReader) : Fragments {
                    val `$fields` = FIELDS
                    // readFragment's result is forced non-null, so a tour match that the reader
                    // does not map to OtherMatchTourMatchesFragment throws here.
                    val otherMatchTourMatchesFragment = reader.readFragment<OtherMatchTourMatchesFragment>(`$fields`[0]) {
                        OtherMatchTourMatchesFragment.map(it)
                    }!!
                    return Fragments(otherMatchTourMatchesFragment)
                }
            }
        }

        companion object {
            /**
             * Both entries describe __typename, and only index 0 is read or written.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            internal val mapper = TourMatchMapper()
        }
    }

    internal class OtherMatchStatMatchFragmentMapper {
        fun map(reader: ResponseReader) : OtherMatchStatMatchFragment {
            val `$fields` = FIELDS
            // __typename and id are non-null in FIELDS, so !! throws on a response missing either
            // one.
            val __typename = reader.readString(`$fields`[0])!!
            val id = reader.readCustomType<String>(`$fields`[1] as ResponseField.CustomTypeField)!!
            // tournamentRound is optional, so a null object is kept as null and the round mapper
            // is not called.
            val tournamentRound = reader.readObject<TournamentRound>(`$fields`[2]) {
                TournamentRound.mapper.map(it)
            }
            // Each list item is read as an object through TourMatch.mapper, and null items stay
            // null in the resulting list.
            val tourMatches = reader.readList<TourMatch>(`$fields`[3]){ listItemReader ->
                listItemReader.readObject {
                    TourMatch.mapper.map(it)
                }
            }
            return OtherMatchStatMatchFragment(__typename, id, tournamentRound, tourMatches)
        }
    }

    companion object {
        /**
         * The index order here (0 __typename, 1 id, 2 tournamentRound, 3 tourMatches) is the order
         * used by the mapper and the marshaller.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false,
                CustomScalarType.ID, null),
            ResponseField.forObject("tournamentRound", "tournamentRound", null, true,null),
            ResponseField.forList("tourMatches", "tourMatches", null, true, null)
        )

        /**
         * The text spreads OtherMatchTourMatchesFragment, so under GraphQL rules any document
         * containing it must also include that fragment's definition.
         */
        val QUERY_DOCUMENT: String = "fragment OtherMatchStatMatchFragment on statMatch {\n" +
                "  __typename\n" +
                "  id\n" +
                "  tournamentRound {\n" +
                "    __typename\n" +
                "    number\n" +
                "  }\n" +
                "  tourMatches {\n" +
                "    __typename\n" +
                "    ...OtherMatchTourMatchesFragment\n" +
                "  }\n" +
                "}"

        internal val mapper = OtherMatchStatMatchFragmentMapper()
    }
}
