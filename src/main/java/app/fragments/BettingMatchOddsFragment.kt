/*
 * Holds one set of match odds, home, draw and away, along with the GraphQL __typename, and moves
 * it to and from an Apollo response under the keys h, x and a. The companion invoke reads the four
 * values by index from the shared fields array. marshaller writes them back by the same indices,
 * so the array order binds both directions. Equality and hashing use the same four values.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BettingMatchOddsFragment(
    val typename: String,
    val homeOdds: Double,
    val drawOdds: Double,
    val awayOdds: Double) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], typename)
            writer.writeDouble(fields[1], homeOdds)
            writer.writeDouble(fields[2], drawOdds)
            writer.writeDouble(fields[3], awayOdds)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BettingMatchOddsFragment) return false
        if (this.typename != other.typename) return false
        // compareTo, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches how Double.hashCode behaves below.
        if (this.homeOdds.compareTo(other.homeOdds) != 0) return false
        if (this.drawOdds.compareTo(other.drawOdds) != 0) return false
        if (this.awayOdds.compareTo(other.awayOdds) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + homeOdds.hashCode()
        result = 31 * result + drawOdds.hashCode()
        result = 31 * result + awayOdds.hashCode()
        return result
    }

    override fun toString(): String {
        return "BettingMatchOdsHXAFramgent(__typename=$typename, h=$homeOdds, x=$drawOdds, a=$awayOdds)"
    }

    companion object {
        private val fragmentDefinition =
            "fragment BettingMatchOdsHXAFramgent on BettingMatchOddsHXA {\n" +
                "  __typename\n" +
                "  h\n" +
                "  x\n" +
                "  a\n" +
                "}"

        /**
         * All four keys are non-optional (the false argument) and take no arguments or conditions.
         */
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forDouble("h", "h", null, false, null),
            ResponseField.Companion.forDouble("x", "x", null, false, null),
            ResponseField.Companion.forDouble("a", "a", null, false, null)
        )

        /**
         * Each !! throws if the response lacks that value, so one missing odd fails the whole
         * parse instead of defaulting.
         */
        operator fun invoke(reader: ResponseReader): BettingMatchOddsFragment {
            val typename = reader.readString(fields[0])!!
            val h = reader.readDouble(fields[1])!!
            val x = reader.readDouble(fields[2])!!
            val a = reader.readDouble(fields[3])!!

            return BettingMatchOddsFragment(
                typename = typename,
                homeOdds = h,
                drawOdds = x,
                awayOdds = a
            )
        }
    }
}
