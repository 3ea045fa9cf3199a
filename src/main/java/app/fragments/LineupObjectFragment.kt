/*
 * Maps one lineup line from a GraphQL response into an immutable value and can write it back out.
 * The companion's map reads the scalar fields by position from FIELDS, then hands the nullable
 * player object to Player.map. Player.map reads the player's type name and passes the same reader
 * to Fragments.map, so the remaining player data comes through StatPlayerFullFragment. Each
 * marshaller mirrors its map by writing the same FIELDS entries in the same order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class LineupObjectFragment(
    val __typename: String,
    val jersey_number: String,
    val lineupStarting: Boolean,
    val lineupOrder: Int,
    val player: Player?
) {
    /**
     * Nothing is written until marshal is called with a writer; a null player passes null to
     * writeObject for FIELDS[4], so the field is not skipped.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], jersey_number)
            writer.writeBoolean(FIELDS[2], lineupStarting)
            writer.writeInt(FIELDS[3], lineupOrder)
            writer.writeObject(FIELDS[4], player?.marshaller())
        }
    }

    data class Player(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment is marshalled into this same writer, so its fields sit beside
                // __typename in the player object instead of in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val statPlayerFullFragment: StatPlayerFullFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(statPlayerFullFragment.marshaller()) }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The !! throws NullPointerException if the reader returns no fragment, so a
                    // player without StatPlayerFullFragment data fails here.
                    return Fragments(reader.readFragment(FIELDS[0]) { reader -> StatPlayerFullFragment.map(reader) }!!)
                }
            }
        }

        companion object {
            /**
             * Inside Player, FIELDS resolves to this companion's array, not the outer class's, so
             * FIELDS[0] here is the player's __typename.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Player {
                return Player(
                    reader.readString(FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    companion object {
        /**
         * map and marshaller both address these entries by index 0 to 4, so reordering the array
         * changes which value each field gets in both directions; only player is marked nullable.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("jersey_number", "jersey_number", null, false, null),
            ResponseField.forBoolean("lineupStarting", "lineupStarting", null, false, null),
            ResponseField.forInt("lineupOrder", "lineupOrder", null, false, null),
            ResponseField.forObject("player", "player", null, true, null)
        )

        private val QUERY_DOCUMENT = "fragment LineupObjectFragment on statLineupLine {\n" +
                "  __typename\n" +
                "  jersey_number\n" +
                "  lineupStarting\n" +
                "  lineupOrder\n" +
                "  player {\n" +
                "    __typename\n" +
                "    ...StatPlayerFullFragment\n" +
                "  }\n" +
                "}"

        /**
         * Each non-null field is asserted with !!, so a response missing __typename,
         * jersey_number, lineupStarting or lineupOrder throws NullPointerException, while a
         * missing player yields null.
         */
        fun map(reader: ResponseReader): LineupObjectFragment {
            return LineupObjectFragment(
                reader.readString(FIELDS[0])!!,
                reader.readString(FIELDS[1])!!,
                reader.readBoolean(FIELDS[2])!!,
                reader.readInt(FIELDS[3])!!,
                reader.readObject(FIELDS[4]) { reader -> Player.map(reader) }
            )
        }
    }
}
