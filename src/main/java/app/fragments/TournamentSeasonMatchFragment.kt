package app.fragments

import v.r_2
import x.n_2
import x.o_2
import x.p_2

/**
 * map builds this from a reader and marshaller writes it back. Both address fields by index, so
 * all three must keep the same order.
 */
class TournamentSeasonMatchFragment(
        val __typename: String,
        val name: String,
        val country: Country?
) {
    val marshaller: n_2
        get() {
            n_2.a
            return object : n_2 {
                /**
                 * Writes follow fields order. A missing country is written with a null marshaller,
                 * not skipped.
                 */
                override fun a(writer: p_2) {
                    writer.d(fields[0], __typename);
                    writer.d(fields[1], name);
                    writer.h(fields[2], country?.marshaller);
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

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + name.hashCode()
        // A null country contributes 0 to the hash.
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TournamentSeasonMatchFramgnet(__typename=$__typename, name=$name, country=$country)"
    }

    companion object {
        /**
         * Indices matter: 0 is __typename, 1 is name, 2 is country. Only country is flagged
         * nullable, matching its nullable type.
         */
        private val fields = arrayOf(r_2.i("__typename", "__typename", null, false, null),
                r_2.i("name", "name", null, false, null),
                r_2.h("country", "country", null, true, null)
        )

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
         * null. country is kept as reader.f returns it, so it may be null.
         */
        fun map(reader: o_2): TournamentSeasonMatchFragment {
            val s = reader.a(fields[0])!!
            val s1 = reader.a(fields[1])!!
            return TournamentSeasonMatchFragment(s, s1,
                    reader.f(fields[2]) { reader1 ->
                        Country.map(reader1)
                    }
            );
        }
    }

    /**
     * Both values are non-null, and map enforces this with !!.
     */
    class Picture(
            val __typename: String,
            val main: String
    ) {
        val marshaller: n_2
            get() {
                n_2.a
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.d(fields[0], __typename);
                        writer.d(fields[1], main);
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
            private val fields = arrayOf(r_2.i("__typename", "__typename", null, false, null),
                    r_2.i("main", "main", null, false, null))

            fun map(reader: o_2): Picture {
                val s = reader.a(fields[0])!!
                val s1 = reader.a(fields[1])!!
                return Picture(s, s1)
            }
        }
    }

    /**
     * Unlike country on the parent, picture here is non-null. map throws if it is absent.
     */
    class Country(
            val __typename: String,
            val picture: Picture
    ) {
        val marshaller: n_2
            get() {
                n_2.a
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.d(fields[0], __typename);
                        writer.h(fields[1], picture.marshaller);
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
             * These arguments must match productType: TRIBUNA and format: PNG in the document.
             * Change them together.
             */
            private val fields = arrayOf(r_2.i("__typename", "__typename", null, false, null),
                    r_2.h("picture", "picture",
                            mapOf(Pair("productType", "TRIBUNA"), Pair("format", "PNG")), false, null)
            )

            /**
             * Fields are read in index order. The !! makes a missing picture throw
             * NullPointerException instead of building a Country.
             */
            fun map(reader: o_2): Country {
                val s = reader.a(fields[0])!!
                return Country(s,
                        reader.f(fields[1]) { reader1 ->
                            Picture.map(reader1);
                        }!!);
            }
        }
    }
}
