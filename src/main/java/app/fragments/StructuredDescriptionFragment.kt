/*
 * Converts one GraphQL body top element between Apollo's response reader and writer and immutable
 * Kotlin values. The companion map reads the typename, type and raw as required strings and the
 * optional value object. Value.map tries three inline fragments, each guarded by a type condition
 * on the response's typename, so for any one typename only one branch can be produced. Each branch
 * wrapper hands its reader or writer to a nested Fragments holder, which reads or writes the named
 * fragment on that same object. Every marshaller repeats its map's order through the shared FIELDS
 * array.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Properties mirror the fragment's selection one to one; value is nullable because FIELDS[3] is
 * declared optional, so a response without a value object still maps.
 */
class StructuredDescriptionFragment(
    val __typename: String,
    val type: String,
    val raw: String,
    val value: Value?
) {

    /**
     * Writes the fields in the same FIELDS order that map reads them; when value is null the safe
     * call passes the writer a null marshaller for the object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], type)
        writer.writeString(FIELDS[2], raw)
        writer.writeObject(FIELDS[3], value?.marshaller())
    }


    /**
     * Holds the Poll branch of the value union; Value.map builds one only when the Poll type
     * condition matches the typename.
     */
    class AsPoll(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Writes the typename and then runs the Fragments marshaller on the same writer, so the
         * poll fragment's fields go into this object rather than into a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }


        /**
         * Wraps the single named fragment spread inside the Poll branch.
         */
        class Fragments(
            val pollFragment: PollFragment
        ) {

            /**
             * writeFragment embeds pollFragment's own marshaller output into the current object.
             */
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer -> writer.writeFragment(pollFragment.marshaller()) }


            override fun toString(): String {
                return """Fragments(pollFragment=$pollFragment)"""
            }

            /**
             * Uses only pollFragment's hash, matching equals, which compares only pollFragment.
             */
            override fun hashCode(): Int {
                return pollFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that = other
                return this.pollFragment == that.pollFragment
            }

            companion object {

                /**
                 * A fragment field on __typename with no conditions, so the fragment is read from
                 * the same response object with no type check here.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * The !! turns a null fragment result into a NullPointerException, so mapping
                 * fails instead of producing a Fragments without its poll.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment<PollFragment>(
                            FIELDS[0]
                        ) { reader1 -> PollFragment(reader1) }!!
                    )
                }
            }
        }

        override fun toString(): String {
            return "AsPoll(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        override fun hashCode(): Int {
            // Combines two hashes as h*31+f; with typename hash 2 and fragments hash 5 the result
            // is 67, and large values wrap around silently in Int arithmetic.
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            // Compares the same two properties that hashCode combines, so equal objects always
            // hash alike.
            return other === this || other is AsPoll && __typename == other.__typename && fragments == other.fragments
        }

        companion object {

            /**
             * Only FIELDS[0] is used by map and marshaller below.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the required typename, where !! throws if it is missing, then maps the poll
             * fragment from this same reader rather than from a child reader.
             */
            fun map(reader: ResponseReader): AsPoll {
                return AsPoll(
                    reader.readString(
                        FIELDS[0]
                    )!!, Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Holds the BodyList branch of the value union, built by Value.map only when the BodyList type
     * condition matches.
     */
    class AsBodyList(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Same write order as the poll branch: typename first, then the list fragment's fields on
         * the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }


        class Fragments(
            val bodyListFragment: BodyListFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer -> writer.writeFragment(bodyListFragment.marshaller) }


            override fun toString(): String {
                return """Fragments(bodyListFragment=$bodyListFragment)"""
            }

            override fun hashCode(): Int {
                return bodyListFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that = other
                return this.bodyListFragment == that.bodyListFragment
            }

            companion object {

                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Delegates to BodyListFragment.map; a null result makes !! throw.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment<BodyListFragment>(
                            FIELDS[0]
                        ) { reader1 -> BodyListFragment.map(reader1) }!!
                    )
                }
            }
        }

        override fun toString(): String {
            return "AsBodyList(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        override fun hashCode(): Int {
            // Same 31-based combination of typename and fragments hashes as the other branch
            // wrappers.
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return other === this || other is AsBodyList && __typename == other.__typename && fragments == other.fragments
        }

        companion object {

            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The required typename comes first; then the list fragment is read from the same
             * reader.
             */
            fun map(reader: ResponseReader): AsBodyList {
                return AsBodyList(
                    reader.readString(
                        FIELDS[0]
                    )!!, Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Holds the BodyParagraph branch of the value union, built only when the BodyParagraph type
     * condition matches.
     */
    class AsBodyParagraph(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Writes the typename, then the paragraph fragment's fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }


        class Fragments(
            val bodyParagraphFragment: BodyParagraphFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer -> writer.writeFragment(bodyParagraphFragment.marshaller()) }


            override fun toString(): String {
                return """Fragments(bodyParagraphFragment=$bodyParagraphFragment)"""
            }

            override fun hashCode(): Int {
                return bodyParagraphFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that = other
                return this.bodyParagraphFragment == that.bodyParagraphFragment
            }

            companion object {

                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Delegates to BodyParagraphFragment.map; !! throws if that fragment comes back
                 * null.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment<BodyParagraphFragment>(
                            FIELDS[0]
                        ) { reader1 -> BodyParagraphFragment.map(reader1) }!!
                    )
                }
            }
        }

        override fun toString(): String {
            return "AsBodyParagraph(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return other === this || other is AsBodyParagraph && __typename == other.__typename && fragments == other.fragments
        }

        companion object {

            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the required typename, then the paragraph fragment from the same reader.
             */
            fun map(reader: ResponseReader): AsBodyParagraph {
                return AsBodyParagraph(
                    reader.readString(
                        FIELDS[0]
                    )!!, Fragments.map(reader)
                )
            }
        }
    }

    /**
     * The value union: the typename is always set, and each as-property is non-null only when its
     * branch's type condition matched during mapping.
     */
    class Value(
        val __typename: String,
        val asPoll: AsPoll?,
        val asBodyList: AsBodyList?,
        val asBodyParagraph: AsBodyParagraph?
    ) {

        /**
         * Writes the typename and then offers every branch to writeFragment; branches that are
         * null reach the writer as null marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asPoll?.marshaller())
            writer.writeFragment(asBodyList?.marshaller())
            writer.writeFragment(asBodyParagraph?.marshaller())
        }


        override fun toString(): String {
            return "Value(__typename=" + __typename + ", asPoll=" + asPoll + ", asBodyList=" + asBodyList +
                    ", asBodyParagraph=" + asBodyParagraph + ")"
        }

        override fun hashCode(): Int {
            // Null branches count as 0; for a poll value with typename hash h and poll hash p the
            // result is ((h*31+p)*31+0)*31+0.
            return ((__typename.hashCode() * 31 + (asPoll?.hashCode() ?: 0)) * 31 +
                    (asBodyList?.hashCode() ?: 0)) * 31 + (asBodyParagraph?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            // Compares the typename and all three branches; two values whose unused branches are
            // both null still compare equal.
            return other === this || other is Value && __typename == other.__typename && asPoll == other.asPoll &&
                    asBodyList == other.asBodyList && asBodyParagraph == other.asBodyParagraph
        }

        companion object {

            // Inline fragments, each read only when the value's type matches its condition
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false, null
                ), ResponseField.forFragment(
                    "__typename",
                    "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("Poll")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("BodyList")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("BodyParagraph")
                        )
                    )
                )
            )

            /**
             * Reads the typename first, then the Poll, BodyList and BodyParagraph fragments in
             * FIELDS order; for typename "BodyList" only the second condition matches, so asPoll
             * and asBodyParagraph stay null.
             */
            fun map(reader: ResponseReader): Value {
                return Value(
                    reader.readString(
                        FIELDS[0]
                    )!!,
                    reader.readFragment(
                        FIELDS[1]
                    ) { reader1 -> AsPoll.map(reader1) },
                    reader.readFragment(
                        FIELDS[2]
                    ) { reader1 -> AsBodyList.map(reader1) },
                    reader.readFragment(
                        FIELDS[3]
                    ) { reader1 -> AsBodyParagraph.map(reader1) })
            }
        }
    }

    override fun toString(): String {
        return "StructuredDescriptionFragment(__typename=" + __typename + ", type=" + type + ", raw=" + raw +
                ", value=" + value + ")"
    }

    override fun hashCode(): Int {
        // Folds four hashes with factor 31, counting a null value as 0, in the same property order
        // that equals compares.
        return ((__typename.hashCode() * 31 + type.hashCode()) * 31 + raw.hashCode()) * 31 + (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // Value is compared with ==, so two instances whose value is null are equal when the three
        // strings match.
        return other === this || other is StructuredDescriptionFragment && __typename == other.__typename && type == other.type && raw == other.raw && value == other.value
    }

    companion object {

        /**
         * The first three entries are required strings and the fourth is an optional object; map
         * and marshaller both index this array, so reordering it means changing both.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forString(
                "type", "type", null, false, null
            ),
            ResponseField.forString("raw", "raw", null, false, null),
            ResponseField.forObject(
                "value",
                "value",
                null,
                true,
                null
            )
        )
        /**
         * The GraphQL text for this fragment; it spreads PollFragment, BodyListFragment and
         * BodyParagraphFragment, so any operation using it must also include those fragment
         * definitions.
         */
        private val QUERY_DOCUMENT = "fragment StructuredDescriptionFragment on BodyTopElement {\n" +
                "  __typename\n" +
                "  type\n" +
                "  raw\n" +
                "  value {\n" +
                "    __typename\n" +
                "    ... on Poll {\n" +
                "      ...PollFragment\n" +
                "    }\n" +
                "    ... on BodyList {\n" +
                "      ...BodyListFragment\n" +
                "    }\n" +
                "    ... on BodyParagraph {\n" +
                "      ...BodyParagraphFragment\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * The three required strings use !!, so a missing one throws NullPointerException; the
         * value object goes through Value.map, and value is nullable here because FIELDS[3] is
         * optional.
         */
        fun map(reader: ResponseReader): StructuredDescriptionFragment {
            return StructuredDescriptionFragment(
                reader.readString(
                    FIELDS[0]
                )!!,
                reader.readString(
                    FIELDS[1]
                )!!,
                reader.readString(
                    FIELDS[2]
                )!!,
                reader.readObject(
                    FIELDS[3]
                ) { reader1 -> Value.map(reader1) })
        }
    }
}
