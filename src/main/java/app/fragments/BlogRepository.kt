/*
 * Converts a GraphQL statMatch selection between Apollo's response reader and writer and immutable
 * Kotlin values. Each companion map function pulls fields from a ResponseReader by position in its
 * class's responseFields array, then recurses into Home and Away. Home and Away hand their
 * embedded fragment to a Fragments wrapper, which delegates to StatTeamMatchStatParentFragment.
 * The marshaller properties run the reverse path, writing the same fields in the same order, so
 * reading and writing stay symmetric.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top-level value: typename and id are required, while home and away are nullable and are null
 * when map gets null for them.
 */
data class BlogRepository(
    val typename: String,
    val id: String,
    val home: Home?,
    val away: Away?
) {
    /**
     * Each access builds a fresh marshaller that captures the current property values. Nested
     * objects are written through their own marshallers, and a null home or away passes a null
     * marshaller to writeObject.
     */
    val marshaller: ResponseFieldMarshaller
        get() {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(responseFields[0], typename)
                writer.writeCustom(responseFields[1] as CustomTypeField, id)
                writer.writeObject(responseFields[2], home?.marshaller)
                writer.writeObject(responseFields[3], away?.marshaller)
            }
        }

    /**
     * The output is labelled with the GraphQL fragment name, not the Kotlin class name.
     */
    override fun toString(): String =
        "StatMatchStatFragment(__typename=$typename, id=$id, home=$home, away=$away)"

    companion object Companion {
        /**
         * Both map and marshaller address these entries by position: 0 is __typename, 1 is the ID
         * scalar, 2 is home and 3 is away. The false and true flags mark the first two as required
         * and the last two as optional.
         */
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType(
                "id",
                "id",
                null,
                false,
                CustomScalarType.ID,
                null
            ),
            ResponseField.forObject("home", "home", null, true, null),
            ResponseField.forObject("away", "away", null, true, null)
        )

        /**
         * GraphQL text of the fragment. Both home and away spread StatTeamMatchStatParentFragment
         * after __typename, which is the shape the nested Fragments classes model.
         */
        private val fragmentDefinition: String = """
        |fragment StatMatchStatFragment on statMatch {
        |  __typename
        |  id
        |  home {
        |    __typename
        |    ...StatTeamMatchStatParentFragment
        |  }
        |  away {
        |    __typename
        |    ...StatTeamMatchStatParentFragment
        |  }
        |}
        """.trimMargin()

        fun map(reader: ResponseReader): BlogRepository {
            // The non-null assertions throw NullPointerException if the reader yields null for
            // __typename or id, so a response missing either fails here instead of building a
            // partial object.
            val _typename: String = reader.readString(responseFields[0])!!
            val _id = reader.readCustomType<String>(responseFields[1] as CustomTypeField)!!
            // The lambda maps the nested object with Home.map; the result stays nullable, matching
            // the optional field.
            val _home = reader.readObject(responseFields[2]) { Home.map(it) }
            val _away = reader.readObject(responseFields[3]) { Away.map(it) }

            return BlogRepository(
                typename = _typename,
                id = _id,
                home = _home,
                away = _away
            )
        }
    }

    data class Home(
        val typename: String,
        val fragments: Fragments
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller { writer ->
                    writer.writeString(responseFields[0], typename)
                    // The fragment's fields go into this same writer right after __typename, not
                    // into a separate nested object.
                    val fragmentItemMarshaller = fragments.marshaller
                    fragmentItemMarshaller.marshal(writer)
                }
            }

        override fun toString(): String = "Home(__typename=$typename, fragments=$fragments)"

        companion object Companion {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Home {
                val _typename: String = reader.readString(responseFields[0])!!
                // Fragments.map reads from this same reader, so the fragment's fields come from
                // the home object itself.
                val _fragments = Fragments.map(reader)

                return Home(
                    typename = _typename,
                    fragments = _fragments
                )
            }
        }

        /**
         * Wraps the single fragment spread on this object and adds no fields of its own.
         */
        data class Fragments(
            val statTeamMatchStatParentFragment: StatTeamMatchStatParentFragment
        ) {
            val marshaller: ResponseFieldMarshaller
                get() {
                    return ResponseFieldMarshaller { writer ->
                        writer.writeFragment(statTeamMatchStatParentFragment.marshaller())
                    }
                }

            companion object Companion {
                private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The trailing assertion throws if readFragment returns null, so every Home
                    // must carry the fragment.
                    val _statTeamMatchStatParentFragment =
                        reader.readFragment<StatTeamMatchStatParentFragment>(responseFields[0]) {
                            StatTeamMatchStatParentFragment.map(
                                it
                            )
                        }!!

                    return Fragments(
                        statTeamMatchStatParentFragment = _statTeamMatchStatParentFragment
                    )
                }
            }
        }
    }

    /**
     * Same shape and reading path as Home, kept as a separate type for the away side.
     */
    data class Away(
        val typename: String,
        val fragments: Fragments
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller { writer ->
                    writer.writeString(responseFields[0], typename)
                    val fragmentItemMarshaller = fragments.marshaller
                    fragmentItemMarshaller.marshal(writer)
                }
            }

        override fun toString(): String = "Away(__typename=$typename, fragments=$fragments)"

        companion object Companion {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Away {
                // Same order as Home: __typename first, then the fragment from the same reader.
                val _typename = reader.readString(responseFields[0])!!
                val _fragments = Fragments.map(reader)
                return Away(
                    typename = _typename,
                    fragments = _fragments
                )
            }
        }

        data class Fragments(
            val statTeamMatchStatParentFragment: StatTeamMatchStatParentFragment
        ) {
            val marshaller: ResponseFieldMarshaller
                get() {
                    return ResponseFieldMarshaller { writer ->
                        val fragmentMarshaller =
                            statTeamMatchStatParentFragment.marshaller()
                        // The fragment's own marshaller writes its fields inline, as in
                        // Home.Fragments.
                        writer.writeFragment(fragmentMarshaller)
                    }
                }

            companion object Companion {
                private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    val _statTeamMatchStatParentFragment =
                        reader.readFragment<StatTeamMatchStatParentFragment>(responseFields[0]) {
                            StatTeamMatchStatParentFragment.map(it)
                        }
                    // The assertion runs when the wrapper is built, so a null fragment throws here
                    // just as in Home.Fragments.
                    return Fragments(statTeamMatchStatParentFragment = _statTeamMatchStatParentFragment!!)
                }
            }
        }
    }
}
