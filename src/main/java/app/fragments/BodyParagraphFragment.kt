/*
 * Models a GraphQL BodyParagraph fragment as nested immutable data classes that are read from an
 * Apollo ResponseReader and written back through a ResponseFieldMarshaller. Each level's companion
 * map reads fields by index from its private FIELDS array, and its marshaller writes the same
 * fields by the same indices, so the two must stay in step. The paragraph reads its element list,
 * and each Element reads its own __typename and then passes the same reader to Fragments, which
 * builds a BodyParagraphElementFragment from it. Every field is required, so a null from the
 * reader throws at the !! checks.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class BodyParagraphFragment(
    val __typename: String,
    val elements: List<Element>
) {
    /**
     * One entry of the elements list, pairing the concrete GraphQL type name with the fragment
     * data parsed from the same JSON object.
     */
    data class Element(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the fragment spread data; its fields live in the element's own object, not in a
         * nested one.
         */
        data class Fragments(
            val bodyParagraphElementFragment: BodyParagraphElementFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment lets the fragment's own marshaller write its fields directly into
                // this element's writer, with no nesting.
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(bodyParagraphElementFragment.marshaller)
                }
            }

            companion object {
                @Suppress("UNCHECKED_CAST")
                fun map(reader: ResponseReader): Fragments {
                    // The fragment field carries null type conditions, and the lambda builds the
                    // fragment from the same reader; if readFragment returns null, !! throws.
                    val bodyParagraphElementFragment = reader.readFragment<BodyParagraphElementFragment>(
                            FIELDS[0]) { reader ->
                        BodyParagraphElementFragment.map(reader)
                    }!!
                    return Fragments(
                        bodyParagraphElementFragment = bodyParagraphElementFragment
                    )
                }

                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            null)
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(Element.FIELDS[0], __typename)
                // Runs after __typename so the fragment's fields are written into the same object,
                // matching how map reads them from one reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun map(reader: ResponseReader): Element {
                val __typename = reader.readString(FIELDS[0])!!
                // Uses the reader that has already supplied __typename, because the fragment
                // fields sit beside it in the same object.
                val fragments = Fragments.map(reader)
                return Element(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Only index 0 is read or written by the code here.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null),
                ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null)
            )
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each non-null element is written as a nested object through its own marshaller; a
            // null list writes nothing.
            writer.writeList(FIELDS[1], elements) { value, listItemWriter ->
                value?.forEach { element ->
                    listItemWriter.writeObject(element.marshaller())
                }
            }
        }
    }

    companion object {
        /**
         * GraphQL text for this fragment; because it spreads BodyParagraphElementFragment, a query
         * that includes it must also include that fragment's definition.
         */
        val QUERY_DOCUMENT: String = "fragment BodyParagraphFragment on BodyParagraph {\n" +
                "  __typename\n" +
                "  elements {\n" +
                "    __typename\n" +
                "    ...BodyParagraphElementFragment\n" +
                "  }\n" +
                "}"

        @Suppress("UNCHECKED_CAST")
        fun map(reader: ResponseReader): BodyParagraphFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // Every list item is read as a nested object; the outer !! rejects a null list and map
            // { it!! } rejects any null item.
            val elements = reader.readList<Element>(FIELDS[1]) { reader ->
                reader.readObject<Element> { reader ->
                    Element.map(reader)
                }
            }!!.map { it!! }
            return BodyParagraphFragment(
                __typename = __typename,
                elements = elements
            )
        }

        /**
         * FIELDS[0] and FIELDS[1] are the indices used by both map and marshaller, and both fields
         * are marked non-optional.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null),
            ResponseField.forList(
                    "elements", "elements", null, false, null)
        )
    }
}
