/*
 * Converts a post-body paragraph element between Apollo response data and an immutable Kotlin
 * value, and writes it back out. The top-level map reads the four declared fields and passes the
 * nested value object to Value.map. Value.map reads its own __typename and then passes the same
 * reader to Fragments.map. Fragments tries the BodyText and BodyLink fragments against that
 * reader, so each may come back null. The marshaller properties walk the same tree, using the same
 * FIELDS indices as the readers.
 */
package app.fragments

import app.community.PostBodyType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class BodyParagraphElementFragment (
    val __typename: String,
    val type: PostBodyType,
    val raw: String,
    val value: Value
) {
    /**
     * Builds a new marshaller on each access. Each FIELDS index here must match the one map uses
     * for the same property, since reading and writing share one descriptor array.
     */
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum is written as its rawValue string, the form map passes to
            // PostBodyType.fromRawValue.
            writer.writeString(FIELDS[1], type.rawValue)
            writer.writeString(FIELDS[2], raw)
            writer.writeObject(FIELDS[3], this.value.marshaller)
        }

    data class Value (
        val __typename: String,
        val fragments: Fragments
    ) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Fragment fields are written onto this same writer rather than as a nested
                // object, matching how Fragments.map reads them from the reader Value.map
                // received.
                fragments.marshaller.marshal(writer)
            }

        companion object {
            private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * A null __typename makes the !! throw a NullPointerException instead of building a
             * Value.
             */
            fun map(reader: ResponseReader): Value {
                return Value(
                    reader.readString(
                        FIELDS[0]
                    )!!,
                    Fragments.map(reader)
                )
            }
        }

        data class Fragments (
            val bodyTextFragment: BodyTextFragment?,
            val bodyLinkFragment: BodyLinkFragment?
        ) {
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(bodyTextFragment?.marshaller)
                    writer.writeFragment(bodyLinkFragment?.marshaller())
                }

            companion object {
                // Each fragment is only read when __typename matches its type condition.
                private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(arrayOf("BodyText"))
                        )
                    ),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(arrayOf("BodyLink"))
                        )
                    )
                )

                /**
                 * Both fragments are read from the reader Value.map was given, with no nested
                 * object read in between.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(
                            FIELDS[0]
                        ) { BodyTextFragment.map(it) },
                        reader.readFragment(
                            FIELDS[1]
                        ) { BodyLinkFragment.map(it) })
                }
            }
        }
    }

    companion object {
        val FRAGMENT_TEXT = "fragment BodyParagraphElementFragment on BodyParagraphElement {\n  __typename\n  type\n  raw\n  value {\n    __typename\n    ...BodyTextFragment\n    ...BodyLinkFragment\n  }\n}"

        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forString("raw", "raw", null, false, null),
            ResponseField.forObject("value", "value", null, false, null)
        )

        /**
         * Every field is required, so a null string, type or value object throws at its !!. A
         * partial element fails the whole map rather than getting defaults.
         */
        fun map(reader: ResponseReader): BodyParagraphElementFragment {
            return BodyParagraphElementFragment(
                reader.readString(FIELDS[0])!!,
                PostBodyType.Companion.fromRawValue(reader.readString(FIELDS[1])!!),
                reader.readString(FIELDS[2])!!,
                reader.readObject(FIELDS[3]) { Value.map(it) }!!
            )
        }
    }
}
