/*
 * Holds a __typename, a tournament object and a match list, all nullable and starting as null, and
 * defines value equality, hashing and a text form over those three. Equality compares each field
 * with Kotlin's null-aware !=, so two instances with all three fields null are equal.
 */
package app.comments

class Tournament {
    private var typename: String? = null
    val tournament: TournamentData? = null
    private var matches: List<Any>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tournament) return false
        val otherTournament = other
        if(typename != otherTournament.typename) return false
        if(tournament != otherTournament.tournament) return false
        if(matches != otherTournament.matches) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so with all fields null the
        // result is 31 * (31 * 0 + 0) + 0 = 0.
        var result = typename.hashCode()
        result = 31 * result + tournament.hashCode()
        result = 31 * result + matches.hashCode()
        return result
    }

    override fun toString(): String{
        return "Tournament(__typename=" + typename + ", tournament=" + tournament + ", matches=" +
                matches + ")"
    }
    companion object {
        /**
         * Response field definitions for __typename as a string, tournament as an object and
         * matches as a list, each marked non-optional.
         */
        private val FIELDS: Array<com.apollographql.apollo.api.ResponseField>
                = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
            com.apollographql.apollo.api.ResponseField.forObject("tournament", "tournament", null, false, null),
            com.apollographql.apollo.api.ResponseField.forList("matches", "matches", null, false, null))
    }

}
