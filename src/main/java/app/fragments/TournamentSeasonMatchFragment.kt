/*
 * Models the GraphQL fragment on statTournament that reads a tournament's name and its country's
 * PNG picture, as a tree of three classes: the fragment, Country and Picture. Reading goes top
 * down through the companion map functions, each pulling its fields from a ResponseReader and
 * handing a nested reader to the child's map. Writing goes the same way through the marshaller
 * properties, each writing its strings and then the child's marshaller. Every level has its own
 * private fields array, so the indices used in map and marshal refer to the array of that same
 * level.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class TournamentSeasonMatchFragment(
        val __typename: String,
        val name: String,
        val country: Country?
) {
    /**
     * A new marshaller is built on each access; it writes the fields in array order, and when
     * country is null it passes null to writeObject instead of a child marshaller.
     */
    val marshaller: ResponseFieldMarshaller
        get() {
            ResponseFieldMarshaller.Companion
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename);
                    writer.writeString(fields[1], name);
                    writer.writeObject(fields[2], country?.marshaller);
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentSeasonMatchFragment) return false
        if (__typename != other.__typename) return false
        if (name != other.name) return false
        if (country != other.country) return false
        return true
    }

    /**
     * With country null the last step adds 0, so the result is 31 * (31 * h(__typename) +
     * h(name)); Int arithmetic wraps on overflow rather than failing.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TournamentSeasonMatchFramgnet(__typename=$__typename, name=$name, country=$country)"
    }

    companion object {
        /**
         * Index 0 is __typename, 1 is name and 2 is country; only country is marked nullable
         * (true), which is why map keeps its result nullable and marshal may pass null.
         */
        private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forObject("country", "country", null, true, null)
        )

        /**
         * The productType and format arguments in this text are the same values given as arguments
         * to Country's picture field description.
         */
        private val document: String =
                "fragment TournamentSeasonMatchFramgnet on statTournament {\n" +
                        "  __typename\n" +
                        "  name\n" +
                        "  country {\n" +
                        "    __typename\n" +
                        "    picture(productType: TRIBUNA, format: PNG) {\n" +
                        "      __typename\n" +
                        "      main\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"

        /**
         * __typename and name are required, and !! throws NullPointerException if either reads as
         * null. country is kept as reader.readObject returns it, so it may be null.
         */
        fun map(reader: ResponseReader): TournamentSeasonMatchFragment {
            val s = reader.readString(fields[0])!!
            val s1 = reader.readString(fields[1])!!
            // readObject calls the lambda with a reader scoped to the country object, and
            // Country.map reads from that nested reader rather than from the outer one.
            return TournamentSeasonMatchFragment(s, s1,
                    reader.readObject(fields[2]) { reader1 ->
                        Country.map(reader1)
                    }
            );
        }
    }

    /**
     * Leaf of the tree: the picture's type name and its main value, both required.
     */
    class Picture(
            val __typename: String,
            val main: String
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                ResponseFieldMarshaller.Companion
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeString(fields[0], __typename);
                        writer.writeString(fields[1], main);
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Picture) return false
            if (__typename != other.__typename) return false
            if (main != other.main) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + main.hashCode()
            return result
        }

        override fun toString(): String {
            return "Picture(__typename=$__typename, main=$main)"
        }

        companion object {
            private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("main", "main", null, false, null))

            /**
             * Either string reading as null makes !! throw NullPointerException, so no Picture
             * with missing values is ever built.
             */
            fun map(reader: ResponseReader): Picture {
                val s = reader.readString(fields[0])!!
                val s1 = reader.readString(fields[1])!!
                return Picture(s, s1)
            }
        }
    }

    /**
     * Unlike country on the fragment, picture is non-null here, so a Country exists only once its
     * picture has been read.
     */
    class Country(
            val __typename: String,
            val picture: Picture
    ) {
        /**
         * picture.marshaller is passed without a null check because picture can't be null.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                ResponseFieldMarshaller.Companion
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeString(fields[0], __typename);
                        writer.writeObject(fields[1], picture.marshaller);
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Country) return false
            if (__typename != other.__typename) return false
            if (picture != other.picture) return false
            return true
        }

        /**
         * For example, the result is 31 * h(__typename) + h(picture), where h(picture) is itself
         * 31 * h(Picture.__typename) + h(main).
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + picture.hashCode()
            return result
        }

        override fun toString(): String {
            return "Country(__typename=$__typename, picture=$picture)"
        }

        companion object {
            /**
             * The picture field carries the fixed arguments productType=TRIBUNA and format=PNG and
             * is marked non-nullable (false).
             */
            private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("picture", "picture",
                            mapOf(Pair("productType", "TRIBUNA"), Pair("format", "PNG")), false, null)
            )

            /**
             * A null picture from readObject makes !! throw NullPointerException, so a country
             * without a picture fails the whole read rather than yielding a Country.
             */
            fun map(reader: ResponseReader): Country {
                val s = reader.readString(fields[0])!!
                return Country(s,
                        reader.readObject(fields[1]) { reader1 ->
                            Picture.map(reader1);
                        }!!);
            }
        }
    }
}
