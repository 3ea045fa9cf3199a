package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class MatchEvents {

    /**
     * One event shape that carries a match time, a team and a nullable player. Any of the last
     * three may be absent, but __typename is always present.
     */
    data class AsStatOffside(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: OffsidePlayer?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatOffside {
                // The !! throws if __typename is missing, so a response without it fails here
                // instead of building a partial object.
                val __typename: String = reader.readString(FIELDS[0])!!

                val matchTime: Int? = reader.readInt(FIELDS[1])

                val team: String? = reader.readString(FIELDS[2])

                // The nested reader is only invoked for a player value. When the value is absent,
                // player stays null and the other fields are still kept.
                val player: OffsidePlayer? = reader.readObject(FIELDS[3]) { reader ->
                    OffsidePlayer.fromReader(reader)
                }

                return AsStatOffside(__typename, matchTime, team, player)
            }

            /**
             * The readers and writers address these entries by index, so the order here must match
             * fromReader and marshaller. Only __typename passes false as the fourth argument, and
             * it is also the only field read with !!.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("matchTime", "matchTime", null, true, null),
                ResponseField.forString("team", "team", null, true, null),
                ResponseField.forObject("player", "player", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], matchTime)

                    writer.writeString(FIELDS[2], team)

                    // A null player is passed through as null instead of being skipped, so the
                    // field slot is still written.
                    writer.writeObject(FIELDS[3], player?.marshaller())
                }
            }
        }
    }

    /**
     * Holds only a period and its type. It has no player or match time, unlike the other event
     * shapes.
     */
    data class AsStatPeriodStart(
        val __typename: String,
        val period: Int?,
        val periodType: String?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatPeriodStart {
                val __typename: String = reader.readString(FIELDS[0])!!

                val period: Int? = reader.readInt(FIELDS[1])

                val periodType: String? = reader.readString(FIELDS[2])

                return AsStatPeriodStart(__typename, period, periodType)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("period", "period", null, true, null),
                ResponseField.forString("periodType", "periodType", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], period)

                    writer.writeString(FIELDS[2], periodType)
                }
            }
        }
    }

    /**
     * A player wrapper used only by AsStatShotOnTarget. Its body is the same as Player9's, so a
     * change to one usually needs the same change in the other.
     */
    data class Player8(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragment data is read from the same reader as the enclosing player, not from a
         * nested object.
         */
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            companion object {
                private val FRAGMENTS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Construct a function to read an instance from the server response mapping.
                 */
                fun fromReader(reader: ResponseReader): Fragments {
                    // The !! makes a missing fragment a hard failure, because statPlayerFragment
                    // is non-nullable.
                    val statPlayerFragment: StatPlayerFragment = reader.readFragment(FRAGMENTS[0]) { reader ->
                        StatPlayerFragment.fromReader(reader)
                    }!!

                    return Fragments(statPlayerFragment)
                }
            }

            /**
             * Construct a marshaller to write this instance to the server request mapping.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // The fragment writes straight into the enclosing writer, so its fields
                        // sit at the same level as __typename.
                        writer.writeFragment(statPlayerFragment.marshaller())
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): Player8 {
                // FIELDS[0] is read before the fragments, which reuse the same reader.
                val __typename: String = reader.readString(FIELDS[0])!!

                // The reader passes directly to Fragments, with no nested lookup, so the player
                // object and its fragment share one set of fields.
                val fragments: Fragments = Fragments.fromReader(reader)

                return Player8(__typename, fragments)
            }
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    // The same writer is reused here instead of a nested field, which mirrors how
                    // fromReader reads the fragment.
                    fragments.marshaller().marshal(writer)
                }
            }
        }
    }

    /**
     * Has the same layout as AsStatOffside and AsStatShotOffTarget, but its player type is
     * Player8.
     */
    data class AsStatShotOnTarget(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: Player8?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatShotOnTarget {
                val __typename: String = reader.readString(FIELDS[0])!!

                val matchTime: Int? = reader.readInt(FIELDS[1])

                val team: String? = reader.readString(FIELDS[2])

                val player: Player8? = reader.readObject(FIELDS[3]) { reader ->
                    Player8.fromReader(reader)
                }

                return AsStatShotOnTarget(__typename, matchTime, team, player)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("matchTime", "matchTime", null, true, null),
                ResponseField.forString("team", "team", null, true, null),
                ResponseField.forObject("player", "player", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], matchTime)

                    writer.writeString(FIELDS[2], team)

                    writer.writeObject(FIELDS[3], player?.marshaller())
                }
            }
        }
    }

    /**
     * A player wrapper used only by AsStatShotOffTarget. Its structure matches Player8.
     */
    data class Player9(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            companion object {
                private val FRAGMENTS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Construct a function to read an instance from the server response mapping.
                 */
                fun fromReader(reader: ResponseReader): Fragments {
                    val statPlayerFragment: StatPlayerFragment = reader.readFragment(FRAGMENTS[0]) { reader ->
                        StatPlayerFragment.fromReader(reader)
                    }!!

                    return Fragments(statPlayerFragment)
                }
            }

            /**
             * Construct a marshaller to write this instance to the server request mapping.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(statPlayerFragment.marshaller())
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): Player9 {
                val __typename: String = reader.readString(FIELDS[0])!!

                val fragments: Fragments = Fragments.fromReader(reader)

                return Player9(__typename, fragments)
            }
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    // The fragment fields are written into this writer after __typename, in the
                    // same order that fromReader reads them.
                    fragments.marshaller().marshal(writer)
                }
            }
        }
    }

    /**
     * Has the same layout as AsStatShotOnTarget, but its player type is Player9.
     */
    data class AsStatShotOffTarget(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: Player9?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatShotOffTarget {
                val __typename: String = reader.readString(FIELDS[0])!!

                val matchTime: Int? = reader.readInt(FIELDS[1])

                val team: String? = reader.readString(FIELDS[2])

                val player: Player9? = reader.readObject(FIELDS[3]) { reader ->
                    Player9.fromReader(reader)
                }

                return AsStatShotOffTarget(__typename, matchTime, team, player)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("matchTime", "matchTime", null, true, null),
                ResponseField.forString("team", "team", null, true, null),
                ResponseField.forObject("player", "player", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], matchTime)

                    writer.writeString(FIELDS[2], team)

                    writer.writeObject(FIELDS[3], player?.marshaller())
                }
            }
        }
    }
}
