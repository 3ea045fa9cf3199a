package app.comments

import app.community.CustomScalarType
import app.fragments.OtherMatchStatMatchFragment
import kotlin.jvm.Transient

class OtherTourMatchListQuery(
    matchId: v.k_2<String> = v.k_2.a()
) : v.p_2<OtherTourMatchListQuery.Data, OtherTourMatchListQuery.Data, v.n_2.c_2> {

    val matchId: v.k_2<String> = matchId

    /**
     * Transient, so it is skipped if the query object is serialized.
     */
    @Transient
    private val variables: v.n_2.c_2 = object : v.n_2.c_2() {

        override fun b(): x.f_2 {
            return object : x.f_2 {
                override fun a(writer: x.g_2) {
                    // Only a matchId whose b flag is set is written; otherwise the query is sent
                    // with no matchId variable. c() checks the same flag so the two forms always
                    // agree.
                    if (this@OtherTourMatchListQuery.matchId.b) {
                        writer.g("matchId", CustomScalarType.ID, this@OtherTourMatchListQuery.matchId.a)
                    }
                }
            }
        }

        override fun c(): Map<String, Any?> {
            val valueMap = LinkedHashMap<String, Any?>()
            if (this@OtherTourMatchListQuery.matchId.b) {
                valueMap.put("matchId", this@OtherTourMatchListQuery.matchId.a)
            }

            return valueMap
        }
    }

    override fun b(): x.m_2<Data> {
        return object : x.m_2<Data> {
            override fun a(responseReader: x.o_2): Data {
                return OtherTourMatchListQuery.Data.map(responseReader)
            }
        }
    }

    override fun c(): String {
        return OtherTourMatchListQuery.QUERY_DOCUMENT
    }

    override fun e(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: v.t_2): okio.ByteString {
        return x.h_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun f(): v.n_2.c_2 {
        return variables
    }

    /**
     * Must match the operation name inside QUERY_DOCUMENT, "OtherTourMatchList".
     */
    override fun name(): v.o_2 {
        return OPERATION_NAME
    }

    /**
     * A fixed string for this document; it must be kept in sync whenever QUERY_DOCUMENT changes.
     */
    override fun d(): String {
        return "7f1b161e37a0a627da01cde563d3c13ffc90d6636da7212fb33ab29d46aa6bc3"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OtherTourMatchListQuery) {
            return false
        } else {
            // Two queries are equal exactly when their matchId wrappers are equal, so hashCode
            // uses matchId alone.
            if (matchId != other.matchId) {
                return false
            }
            return true
        }
    }

    /**
     * Returns the parsed data unchanged; no reshaping happens here.
     */
    override fun a(data: Data?): Data? = data

    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun toString(): String {
        return "OtherTourMatchListQuery(matchId=" + matchId + ")"
    }

    class Data(statMatch: Stat_match?) : v.n_2.b {

        val statMatch: Stat_match? = statMatch

        override fun a(): x.n_2 {
            return object : x.n_2 {
                override fun a(writer: x.p_2) {
                    val responseField = Data.fields[0]
                    val statMatchValue = this@Data.statMatch
                    // When statMatch is null, null is passed in place of a marshaller, so the
                    // field is written as absent.
                    writer.h(responseField, (statMatchValue?.marshaller))
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else {
                if (statMatch != other.statMatch) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            // A missing stat_match hashes to 0, which matches equals treating two nulls as equal.
            return statMatch?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(stat_match=" + statMatch + ")"
        }

        companion object {

            /**
             * The id argument takes its value from the request variable named matchId at execution
             * time, not from a literal.
             */
            val fields: Array<v.r_2> = arrayOf(
                v.r_2.h("stat_match", "stat_match", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
            )


            fun map(reader: x.o_2): Data {
                // stat_match is nullable here, and the Data constructor accepts null for it.
                return Data(reader.f(Data.fields[0]) { reader ->
                    Stat_match.map(reader)
                })
            }
        }
    }

    class Stat_match(__typename: String, fragments: Fragments) {

        val __typename: String = __typename
        val fragments: Fragments = fragments

        companion object {

            /**
             * map and the marshaller only use fields[0].
             */
            val fields: Array<v.r_2> = arrayOf(v.r_2.i("__typename", "__typename", null, false, null), v.r_2.i("__typename", "__typename", null, false, null))


            fun map(reader: x.o_2): Stat_match {
                // Throws NullPointerException if the response has no __typename. __typename is
                // read first, then the fragment fields are read from the same reader.
                return Stat_match(reader.a(Stat_match.fields[0])!!, Stat_match.Fragments.map(reader))
            }
        }


        val marshaller: x.n_2
            get() {
                return object : x.n_2 {
                    override fun a(writer: x.p_2) {
                        writer.d(Stat_match.fields[0], __typename)
                        // __typename is written first, then the fragment writes its own fields
                        // into the same writer.
                        this@Stat_match.fragments.marshaller.a(writer)
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Stat_match) {
                return false
            } else {
                if (__typename != other.__typename) {
                    return false
                }

                if (fragments != other.fragments) {
                    return false
                }

                return true
            }
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Standard 31-based combination. For example, hashes 2 and 3 give 2 * 31 + 3 = 65.
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_match(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        class Fragments(otherMatchStatMatchFragment: OtherMatchStatMatchFragment) {

            val otherMatchStatMatchFragment: OtherMatchStatMatchFragment = otherMatchStatMatchFragment

            val marshaller: x.n_2
                get() {
                    return object : x.n_2 {
                        override fun a(writer: x.p_2) {
                            writer.b(otherMatchStatMatchFragment.marshaller)
                        }
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is Fragments) {
                    return false
                } else {
                    if (otherMatchStatMatchFragment != other.otherMatchStatMatchFragment) {
                        return false
                    }

                    return true
                }
            }

            override fun hashCode(): Int {
                return otherMatchStatMatchFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(otherMatchStatMatchFragment=" + otherMatchStatMatchFragment + ")"
            }

            companion object {

                val fields: Array<v.r_2> = arrayOf(v.r_2.e("__typename", "__typename", null))


                fun map(reader: x.o_2): Fragments {
                    // Throws NullPointerException if the reader yields no fragment, so a
                    // stat_match without the fragment's fields fails the whole mapping.
                    val otherMatchStatMatchFragment = reader.e(Stat_match.Fragments.fields[0]) { reader ->
                            OtherMatchStatMatchFragment.map(reader)
                        }!!
                    return Stat_match.Fragments(otherMatchStatMatchFragment)
                }
            }
        }
    }

    companion object {

        /**
         * The query name, the $matchId variable and the "matchId" key in Data.fields must stay in
         * step. Renaming one without the others leaves stat_match's id argument unbound. The
         * events selection is fixed to the "score_change" radar type.
         */
        val QUERY_DOCUMENT: String = x.k_2.a("query OtherTourMatchList(\$matchId: ID) {\n  stat_match(id: \$matchId) {\n    __typename\n    ...OtherMatchStatMatchFragment\n  }\n}\nfragment OtherMatchStatMatchFragment on statMatch {\n  __typename\n  id\n  tournamentRound {\n    __typename\n    number\n  }\n  tourMatches {\n    __typename\n    ...OtherMatchTourMatchesFragment\n  }\n}\nfragment OtherMatchTourMatchesFragment on statMatch {\n  __typename\n  id\n  matchStatus\n  scheduledAtStamp\n  currentMinute\n  home {\n    __typename\n    score\n    penaltyScore\n    team {\n      __typename\n      ...StatTeamChildFragment\n    }\n  }\n  away {\n    __typename\n    score\n    penaltyScore\n    team {\n      __typename\n      ...StatTeamChildFragment\n    }\n  }\n  events(radarType: [\"score_change\"]) {\n    __typename\n    id\n    periodType\n    unix_time\n    value {\n      __typename\n      ... on statScoreChange {\n        ...StatScoreChangeFragment\n      }\n    }\n  }\n}\nfragment StatTeamChildFragment on statTeam {\n  __typename\n  id\n  name\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n  lastFive {\n    __typename\n    pointsDiff\n  }\n}\nfragment StatScoreChangeFragment on statScoreChange {\n  __typename\n  period\n  matchTime\n  team\n  goalScorer {\n    __typename\n    ... StatPlayerFragment\n  }\n  assist {\n    __typename\n    ... StatPlayerFragment\n  }\n}\nfragment StatPlayerFragment on statPlayer {\n  __typename\n  id\n  firstName\n  lastName\n  avatar {\n    __typename\n    main\n  }\n  careers {\n    __typename\n    team {\n      __typename\n      id\n      type\n    }\n    active\n  }\n}")

        val OPERATION_NAME: v.o_2 = object : v.o_2 {

            override fun name(): String {
                return "OtherTourMatchList"
            }
        }
    }

}
