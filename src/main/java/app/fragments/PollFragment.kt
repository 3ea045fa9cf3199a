/*
 * Maps a GraphQL fragment on a Poll between Apollo's response reader and writer and Kotlin data
 * classes. Each class pairs a companion Mapper with a marshaller: the Mapper's invoke reads fields
 * from a ResponseReader by indexes into its RESPONSE_FIELDS table, and the marshaller writes the
 * same fields back through that same table. Reading starts at PollFragment.Mapper, which descends
 * into Option and VoteInfo, and VoteInfo descends into VotedOption. Each option's nested Fragments
 * holder hands its reader to PollOptionFragment.fromReader. The indexes used in each reader and
 * marshaller must stay aligned with their table.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every field except votedOption is read with a non-null assertion, so a null in any of them
 * throws NullPointerException while mapping.
 */
data class PollFragment(
    val __typename : String,
    val id : String,
    val ctime : Double,
    val title : String,
    val options : List<Option>,
    val voteInfo : VoteInfo
) {
    /**
     * One entry of options; apart from __typename, its data lives in the PollOptionFragment
     * wrapped by fragments.
     */
    data class Option(
        val __typename : String,
        val fragments : Fragments
    ) {
        /**
         * Holds the spread of PollOptionFragment, which readFragment reads from the same object as
         * the enclosing Option, keyed by the __typename fragment field.
         */
        data class Fragments(
            val pollOptionFragment : PollOptionFragment
        ) {
            companion object Mapper {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The result is asserted non-null, so a response where the fragment cannot be read
                 * makes this throw.
                 */
                operator fun invoke(reader : ResponseReader) : Fragments {
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]){reader -> PollOptionFragment.fromReader(reader)}!!)

                }

            }

            fun marshaller() : ResponseFieldMarshaller {
                // writeFragment puts the fragment's fields into the current object rather than
                // under a nested key, which mirrors how they were read.
                return ResponseFieldMarshaller.invoke {writer -> writer.writeFragment(pollOptionFragment.marshaller())}

            }

        }

        companion object Mapper {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is read first, then the same reader goes to Fragments.Mapper, so the
             * fragment's fields come from this same option object.
             */
            operator fun invoke(reader : ResponseReader) : Option {
                return Option(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.Mapper(reader))

            }

        }

        /**
         * Writes __typename, then marshals the fragment through the same writer, so both end up in
         * one object.
         */
        fun marshaller() : ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        }

    }

    /**
     * Same shape as Option, used for the option held under voteInfo.
     */
    data class VotedOption(
        val __typename : String,
        val fragments : Fragments
    ) {
        data class Fragments(
            val pollOptionFragment : PollOptionFragment
        ) {
            companion object Mapper {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader : ResponseReader) : Fragments {
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]){reader -> PollOptionFragment.fromReader(reader) }!!)

                }

            }

            fun marshaller() : ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke {writer -> writer.writeFragment(pollOptionFragment.marshaller())}

            }

        }

        companion object Mapper {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader : ResponseReader) : VotedOption {
                return VotedOption(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.Mapper(reader))

            }

        }

        fun marshaller() : ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        }

    }

    /**
     * votedOption may be null, and its table entry is marked nullable; in that case the marshaller
     * passes a null marshaller to writeObject.
     */
    data class VoteInfo(val __typename : String, val votedOption : VotedOption?) {
        companion object Mapper {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("votedOption", "votedOption", null, true, null)
            )

            operator fun invoke(reader : ResponseReader) : VoteInfo {
                // readObject hands the nested object's reader to VotedOption.Mapper.
                return VoteInfo(reader.readString(
                    RESPONSE_FIELDS[0])!!, reader.readObject<VotedOption>(
                    RESPONSE_FIELDS[1]
                ) { reader -> VotedOption(reader) })

            }

        }

        fun marshaller() : ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], votedOption?.marshaller())
            }

        }

    }

    companion object Mapper {
        /**
         * This order fixes the indexes used below: 0 is __typename, 1 id, 2 ctime, 3 title, 4
         * options and 5 voteInfo.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forDouble("ctime", "ctime", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forList("options", "options", null, false, null),
            ResponseField.forObject("voteInfo", "voteInfo", null, false, null)
        )

        /**
         * Fragment text whose selections match the fields read here and by the nested mappers,
         * including both spreads of PollOptionFragment.
         */
        private val QUERY_DOCUMENT =
            "fragment PollFragment on Poll {\n" + "  __typename\n" + "  id\n" + "  ctime\n" + "  title\n" + "  options {\n" + "    __typename\n" + "    ...PollOptionFragment\n" + "  }\n" + "  voteInfo {\n" + "    __typename\n" + "    votedOption {\n" + "      __typename\n" + "      ...PollOptionFragment\n" + "    }\n" + "  }\n" + "}"

        /**
         * For options, readList maps each element through readObject into an Option, and then both
         * the list and every element are asserted non-null. A null option therefore throws instead
         * of being dropped; a response with three options yields a list of three Option values,
         * each wrapping its PollOptionFragment.
         */
        operator fun invoke(reader : ResponseReader) : PollFragment {
            return PollFragment(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readDouble(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readList(RESPONSE_FIELDS[4]) { reader -> reader.readObject<Option>{reader -> Option(reader) } }!!
                    .map { option -> option!! }, reader.readObject<VoteInfo>(
                RESPONSE_FIELDS[5]
            ) { reader -> VoteInfo(reader) }!!)

        }

    }

    fun marshaller() : ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField; id is
            // carried as a String for CustomScalarType.ID.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeDouble(RESPONSE_FIELDS[2], ctime)
            writer.writeString(RESPONSE_FIELDS[3], title)
            // The lambda receives options as value plus an item writer, and writes each Option as
            // an object through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[4], options) { value, writer ->
                value?.forEach { writer.writeObject(it.marshaller()) }
            }
            // voteInfo is non-null, so its marshaller is always written, while the votedOption
            // inside it may still be null.
            writer.writeObject(RESPONSE_FIELDS[5], voteInfo.marshaller())
        }

    }

}
