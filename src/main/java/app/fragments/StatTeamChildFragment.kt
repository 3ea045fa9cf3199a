/*
 * Models a team record, with id, name, logo, kit and an optional list of recent results, and
 * converts it to and from an Apollo response. The companion invoke reads the six top-level fields
 * by index from the fields array. It hands the logo and kit objects to LogoReader and KitReader
 * and each list item to LastFiveListReader, which build Logo, Kit and LastFive through their own
 * companion invoke. marshaller walks the same array in the same order, delegating nested objects
 * to each child's marshaller and the list to LastFiveListWriter. Each nested class keeps its own
 * private fields array, so indices are local to the class that owns them.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * lastFive is the only nullable property; both the list and its elements may be null.
 */
class StatTeamChildFragment(
    val typename: String,
    val id: String,
    val name: String,
    val logo: Logo,
    val kit: Kit,
    val lastFive: List<LastFive?>?
) {
    /**
     * Writes the six fields by the same indices invoke reads them with; logo and kit nest their
     * own marshallers under their keys.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], typename)
            // The cast is needed because writeCustom takes a CustomTypeField, which fields[1] is,
            // having been built with forCustomType.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writer.writeString(fields[2], name)
            writer.writeObject(fields[3], logo.marshaller())
            writer.writeObject(fields[4], kit.marshaller())
            writer.writeList(fields[5], lastFive, LastFiveListWriter)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatTeamChildFragment) return false
        if (this.typename != other.typename) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.logo != other.logo) return false
        if (this.kit != other.kit) return false
        // List equality goes element by element through LastFive.equals, so order matters.
        if (this.lastFive != other.lastFive) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + kit.hashCode()
        // A null lastFive adds 0 before the final mix.
        result = 31 * result + (lastFive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StatTeamChildFragment(__typename=$typename, id=$id, name=$name, logo=$logo, kit=$kit, lastFive=$lastFive)"
    }

    /**
     * Serializes each list entry: a non-null LastFive writes itself through its marshaller, and a
     * null entry becomes writeObject(null).
     */
    private object LastFiveListWriter : (List<LastFive?>?, ResponseWriter.ListItemWriter) -> Unit {
        override fun invoke(list: List<LastFive?>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // When the list itself is null, no items are written.
            list?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
            }
        }
    }

    /**
     * One recent-result entry with an integer pointsDiff, read and written under __typename and
     * pointsDiff using its own two-key fields array.
     */
    class LastFive(
        val typename: String,
        val pointsDiff: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], typename)
                writer.writeInt(fields[1], pointsDiff)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastFive) return false
            if (this.typename != other.typename) return false
            if (this.pointsDiff != other.pointsDiff) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // For example, with a typename hash of 10 and pointsDiff -2 the result is 31 * 10 - 2
            // = 308; larger values wrap on Int overflow.
            result = 31 * result + pointsDiff
            return result
        }

        override fun toString(): String {
            return "LastFive(__typename=$typename, pointsDiff=$pointsDiff)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("pointsDiff", "pointsDiff", null, false, null)
            )

            /**
             * !! makes a missing __typename or pointsDiff throw instead of yielding a partial
             * entry.
             */
            operator fun invoke(reader: ResponseReader): LastFive {
                val typename = reader.readString(fields[0])!!
                val pointsDiff = reader.readInt(fields[1])!!

                return LastFive(typename, pointsDiff)
            }
        }

    }

    /**
     * Kit and Logo share the same shape, typename plus a main string, but equals checks the exact
     * class, so a Kit never equals a Logo holding the same values.
     */
    class Kit(
        val typename: String,
        val main: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], typename)
                writer.writeString(fields[1], main)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Kit) return false
            if (this.typename != other.typename) return false
            if (this.main != other.main) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + main.hashCode()
            return result
        }

        override fun toString(): String {
            return "Kit(__typename=$typename, main=$main)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("main", "main", null, false, null)
            )

            /**
             * Reads both required strings; a missing one throws at !!.
             */
            operator fun invoke(reader: ResponseReader): Kit {
                val typename = reader.readString(fields[0])!!
                val main = reader.readString(fields[1])!!

                return Kit(typename, main)
            }
        }
    }

    class Logo(
        val typename: String,
        val main: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], typename)
                writer.writeString(fields[1], main)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Logo) return false
            if (this.typename != other.typename) return false
            if (this.main != other.main) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + main.hashCode()
            return result
        }

        override fun toString(): String {
            return "Logo(__typename=$typename, main=$main)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("main", "main", null, false, null)
            )

            /**
             * Same required-field reading as Kit: both strings must be present.
             */
            operator fun invoke(reader: ResponseReader): Logo {
                val typename = reader.readString(fields[0])!!
                val main = reader.readString(fields[1])!!

                return Logo(typename, main)
            }
        }
    }

    companion object {
        private val fragmentDefinition =
            "fragment StatTeamChildFragment on statTeam {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "  kit {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "  lastFive {\n" +
                    "    __typename\n" +
                    "    pointsDiff\n" +
                    "  }\n" +
                    "}"

        /**
         * Order here must match invoke and marshaller: 0 __typename, 1 id as the ID custom scalar,
         * 2 name, 3 logo, 4 kit, 5 lastFive; only lastFive passes true for optional.
         */
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forCustomType(
                "id",
                "id",
                null,
                false,
                CustomScalarType.ID,
                null
            ),
            ResponseField.Companion.forString("name", "name", null, false, null),
            ResponseField.Companion.forObject("logo", "logo", null, false, null),
            ResponseField.Companion.forObject("kit", "kit", null, false, null),
            ResponseField.Companion.forList("lastFive", "lastFive", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): StatTeamChildFragment {
            val typename = reader.readString(fields[0])!!
            // The same CustomTypeField cast is required to read the scalar; the value is requested
            // as String, and !! rejects a missing id.
            val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(fields[2])!!
            // readObject gives LogoReader a reader scoped to the logo object; the object must be
            // present or !! throws, and the same holds for kit.
            val logo = reader.readObject(fields[3], LogoReader)!!
            val kit = reader.readObject(fields[4], KitReader)!!
            // No !! here, matching the optional declaration: a missing or null list stays null.
            val lastFive = reader.readList(fields[5], LastFiveListReader)

            return StatTeamChildFragment(
                typename = typename,
                id = id,
                name = name,
                logo = logo,
                kit = kit,
                lastFive = lastFive
            )
        }

        /**
         * Adapters in function-object form so readObject can call the nested companions' invoke
         * operators.
         */
        private object LogoReader : (ResponseReader) -> Logo {
            override fun invoke(reader: ResponseReader): Logo {
                return Logo(reader)
            }
        }

        private object KitReader : (ResponseReader) -> Kit {
            override fun invoke(reader: ResponseReader): Kit {
                return Kit(reader)
            }

        }

        /**
         * For each element, listItemReader.readObject steps into that element's object and passes
         * the scoped reader to LastFiveReader.
         */
        private object LastFiveListReader : (ResponseReader.ListItemReader) -> LastFive {
            override fun invoke(listItemReader: ResponseReader.ListItemReader): LastFive {
                return listItemReader.readObject(LastFiveReader)
            }

            private object LastFiveReader : (ResponseReader) -> LastFive {
                override fun invoke(reader: ResponseReader): LastFive {
                    return LastFive(reader)
                }
            }
        }
    }
}
