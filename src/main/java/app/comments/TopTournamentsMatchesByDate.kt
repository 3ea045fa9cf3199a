/*
 * Holds a __typename and a list of Tournament values, with structural equals, hashCode and
 * toString over both. FIELDS describes both as non-optional response fields, with tournaments
 * taking an expand argument of FIRST5.
 */
package app.comments

import com.apollographql.apollo.api.ResponseField

class TopTournamentsMatchesByDate {
    /**
     * Both properties are lateinit with private setters, so equals, hashCode and toString throw
     * UninitializedPropertyAccessException if called before they are assigned.
     */
    lateinit var __typename: String
        private set
    lateinit var tournaments: List<Tournament>
        private set

    companion object {
        private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("tournaments", "tournaments", mapOf("expand" to "FIRST5"), false, null)
        )
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TopTournamentsMatchesByDate) return false
        val that = o
        return __typename == that.__typename && tournaments == that.tournaments
    }

    override fun hashCode(): Int {
        return __typename.hashCode() * 31 + tournaments.hashCode()
    }

    override fun toString(): String {
        return "TopTournamentsMatchesByDate(" +
                "__typename=" + __typename + ", " +
                "tournaments=" + tournaments +
                ")"
    }
}
