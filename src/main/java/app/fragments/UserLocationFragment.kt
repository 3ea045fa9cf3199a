/*
 * Maps a user location from a GraphQL response into a type name, an optional country and an
 * optional city, and can write it back out. The companion's map reads fields by position from
 * FIELDS and passes the country object to Country.map. Country.map reads the country's type name
 * and lets Fragments.map read the rest through CountryFragment on the same reader. Each marshaller
 * writes the same FIELDS entries in the order that map reads them.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserLocationFragment(
    val __typename: String,
    val country: Country?,
    val city: String?
) {
    fun marshaller(): ResponseFieldMarshaller {
        // Only __typename must be present; a null country or city is written as a null value for
        // its field rather than being left out.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], country?.marshaller())
            writer.writeString(FIELDS[2], city)
        }
    }

    data class Country(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The country fragment is written into this writer, alongside the country's own
                // __typename rather than under a separate key.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val countryFragment: CountryFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(countryFragment.marshaller) }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The !! throws NullPointerException when a present country has no
                    // CountryFragment data.
                    return Fragments(reader.readFragment(FIELDS[0]) { reader -> CountryFragment.map(reader) }!!)
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Country {
                return Country(
                    reader.readString(FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    companion object {
        /**
         * The nullable flag is true for country and city, matching their nullable properties; the
         * index order must stay aligned with both map and marshaller.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("country", "country", null, true, null),
            ResponseField.forString("city", "city", null, true, null)
        )

        private val QUERY_DOCUMENT = "fragment UserLocationFragment on UserLocation {\n" +
                "  __typename\n" +
                "  country {\n" +
                "    __typename\n" +
                "    ... CountryFragment\n" +
                "  }\n" +
                "  city\n" +
                "}"

        /**
         * Only __typename is asserted non-null here; an absent country or city becomes null
         * instead of throwing.
         */
        fun map(reader: ResponseReader): UserLocationFragment {
            return UserLocationFragment(
                reader.readString(FIELDS[0])!!,
                reader.readObject(FIELDS[1]) { reader -> Country.map(reader) },
                reader.readString(FIELDS[2])
            )
        }
    }
}
