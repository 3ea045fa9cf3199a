/*
 * Holds the result of a GraphQL fragment on statMatch: a type name, an id and a nullable list of
 * betting odds, each of which wraps a BettingMatchOddsEntryFragment. Equality, hashing and
 * toString are written by hand over these three properties, so two instances match only when all
 * three agree. The companion keeps the response field descriptions and the fragment's query text.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField

class StatMatchBettingOddsFragment(
        val typename: String,
        val id: String,
        val bettingOdds: List<BettingOdd?>?
) {
    /**
     * One entry of bettingOdds: its own __typename plus the spread fragment data held in
     * Fragments.
     */
    class BettingOdd(val typename: String, val fragments: Fragments) {

        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        class Fragments(val bettingMatchOddsEntryFragment: BettingMatchOddsEntryFragment)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BettingOdd) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String =
                "BettingOdd(__typename=$typename, fragments=$fragments)"
    }

    /**
     * The list comparison uses List.equals, so order matters and entries are compared one by one;
     * a null entry equals only a null entry, and a null list equals only a null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatMatchBettingOddsFragment) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (bettingOdds != other.bettingOdds) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        // A null list contributes 0, which keeps two instances with null lists and equal typename
        // and id at the same hash.
        result = 31 * result + (bettingOdds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StatMatchBettingOddsFragment(__typename=$typename, id=$id, bettingOdds=$bettingOdds)"
    }

    companion object {
        /**
         * Only bettingOdds is marked nullable (true); __typename and id are not, matching the
         * non-null property types.
         */
        private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forList("bettingOdds", "bettingOdds", null, true, null)
        )
        /**
         * The query spreads BettingMatchOddsEntryFragment inside bettingOdds, which is the data
         * that BettingOdd.Fragments carries.
         */
        private val document: String =
                "fragment StatMatchBettingOddsFragment on statMatch {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  bettingOdds {\n" +
                        "    __typename\n" +
                        "    ...BettingMatchOddsEntryFragment\n" +
                        "  }\n" +
                        "}"
    }
}
