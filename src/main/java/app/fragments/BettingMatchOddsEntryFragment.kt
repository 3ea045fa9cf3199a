/*
 * Converts a GraphQL fragment on a betting match odds entry between Apollo response readers and
 * writers and immutable Kotlin objects. Reading starts in the outer companion map. It reads
 * __typename and the optional hxa object, and hands hxa to Hxa.map, which reads its own __typename
 * and passes the same reader on to Fragments.map for the spread BettingMatchOddsFragment. Writing
 * follows the same path through the chained marshaller properties. Each level's FIELDS array is
 * indexed by position, so marshaller and map must use the same indices.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BettingMatchOddsEntryFragment(
    val __typename: String,
    val hxa: Hxa?
) {
    /**
     * The getter builds a new marshaller on each access. It writes __typename, then hxa, and a
     * null hxa passes a null marshaller, so the object field is written as null.
     */
    val marshaller: ResponseFieldMarshaller
    get(){
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], hxa?.marshaller)
        }
    }
    /**
     * Equality is structural over __typename and hxa; the cast after the is-check only repeats
     * what the smart cast already gives.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BettingMatchOddsEntryFragment) return false

        val that = other as BettingMatchOddsEntryFragment?
        if (this.__typename != that!!.__typename) return false
        if (this.hxa != that.hxa) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual multiplier of 31, and a null hxa counts as 0, so in
        // that case the result is __typename.hashCode() * 31.
        var result = __typename.hashCode()
        result = result * 31 + (hxa?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BettingMatchOddsEntryFragment(__typename=" + __typename + ", " +
                "hxa=" + hxa + ")"
    }

    /**
     * Holds the nested hxa object: its own __typename plus the fragments spread into it.
     */
    class Hxa(
        val __typename: String,
        val fragments: Fragments
    ) {
        val marshaller: ResponseFieldMarshaller
        get() {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment's fields go into the same writer rather than a nested object, which
                // mirrors Fragments.map reading them from the same reader as Hxa.
                fragments.marshaller.marshal(writer)
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hxa) return false

            val that = other as Hxa?
            if (this.__typename != that!!.__typename) return false
            if (this.fragments != that.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Hxa(__typename=" + __typename + ", " +
                    "fragments=" + fragments + ")"
        }

        class Fragments(
            val bettingMatchOdsHXAFramgent: BettingMatchOddsFragment

        ) {
            val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(bettingMatchOdsHXAFramgent.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (this.bettingMatchOdsHXAFramgent != other.bettingMatchOdsHXAFramgent) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return bettingMatchOdsHXAFramgent.hashCode()
            }

            override fun toString(): String {
                return "Fragments(bettingMatchOdsHXAFramgent="+bettingMatchOdsHXAFramgent+")"
            }

            companion object {
                /**
                 * The fragment field is keyed on __typename, which lets the reader match the
                 * spread against the object's runtime type.
                 */
                private val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! makes mapping throw when readFragment yields null, so every hxa object in
                 * a response must carry the BettingMatchOddsFragment fields.
                 */
                fun map(reader: ResponseReader): Fragments{
                    return Fragments(
                        bettingMatchOdsHXAFramgent = reader.readFragment(FIELDS[0], { reader -> BettingMatchOddsFragment.invoke(reader)})!! )
                }
            }
        }


        companion object {

        private val FIELDS = arrayOf(

            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)

        )

            /**
             * Reads __typename through FIELDS[0] first, then hands the same reader to
             * Fragments.map; a missing __typename throws through the !!.
             */
            fun map(reader: ResponseReader): Hxa {
                return Hxa(
                    __typename = reader.readString(FIELDS[0])!!
                    ,
                    fragments = Fragments.map(reader)
                )
            }
    }
}

companion object {

    private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("hxa", "hxa", null, true, null)

    )


    /**
     * The fragment text; the spread inside hxa is the part that Hxa.Fragments reads and writes.
     */
    private val QUERY_DOCUMENT =
        "fragment BettingMatchOddsEntryFragment on BettingMatchOddsEntry {\n" +
                "  __typename\n" +
                "  hxa {\n" +
                "    __typename\n" +
                "    ...BettingMatchOdsHXAFramgent\n" +
                "  }\n" +
                "}"

    /**
     * __typename is required and throws through !! when absent; hxa goes through readObject, so it
     * stays null for a null response value and otherwise its nested reader is passed to Hxa.map.
     */
    fun map(reader: ResponseReader): BettingMatchOddsEntryFragment {
        return BettingMatchOddsEntryFragment(
            __typename = reader.readString(FIELDS[0])!!
            ,
            hxa = reader.readObject(FIELDS[1], { reader -> Hxa.map(reader)})
        )
    }
}
}
