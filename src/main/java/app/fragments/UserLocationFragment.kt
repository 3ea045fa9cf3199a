package app.fragments

import v.ResponseField
import x.ResponseFieldMarshaller
import x.ResponseReader

/**
 * Only country and city are nullable, matching the entries in FIELDS whose fourth argument is
 * true.
 */
data class UserLocationFragment(
    val __typename: String,
    val country: Country?,
    val city: String?
) {
    /**
     * Each index must point at the FIELDS entry for the property written beside it, so reordering
     * FIELDS means updating both this and map.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.d(FIELDS[0], __typename)
            writer.h(FIELDS[1], country?.marshaller())
            writer.d(FIELDS[2], city)
        }
    }

    data class Country(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.d(FIELDS[0], __typename)
                // The fragment's marshaller is handed this same writer, so its fields go in beside
                // __typename rather than under a separate key.
                fragments.marshaller().a(writer)
            }
        }

        data class Fragments(val countryFragment: CountryFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.b(countryFragment.marshaller()) }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.g.e("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The fragment is read from the same reader as the country object, and `!!`
                    // throws if it comes back null.
                    return Fragments(reader.e(FIELDS[0]) { reader -> CountryFragment.MAPPER.map(reader) }!!)
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Country {
                // Fragments.map gets the same reader, not a nested one, so both values come from
                // one country object.
                return Country(
                    reader.a(FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    companion object {
        private val FIELDS = arrayOf(
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.h("country", "country", null, true, null),
            ResponseField.g.i("city", "city", null, true, null)
        )

        /**
         * Selects the same three fields, in the same order, as FIELDS.
         */
        private val QUERY_DOCUMENT = "fragment UserLocationFragment on UserLocation {\n" +
                "  __typename\n" +
                "  country {\n" +
                "    __typename\n" +
                "    ... CountryFragment\n" +
                "  }\n" +
                "  city\n" +
                "}"

        fun map(reader: ResponseReader): UserLocationFragment {
            return UserLocationFragment(
                reader.a(FIELDS[0])!!,
                reader.f(FIELDS[1]) { reader -> Country.map(reader) },
                reader.a(FIELDS[2])
            )
        }
    }
}
