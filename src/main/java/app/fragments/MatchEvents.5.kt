package app.fragments

/**
 * Holds only nested types and no state of its own, so it exists purely as a namespace.
 */
class MatchEvents {
    
    data class InjuryStat(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: PlayerInfoOne?
    ) {
        /**
         * Each write uses the same index as the matching read in invoke; reordering
         * RESPONSE_FIELDS changes which key each value lands under.
         */
        fun marshaller(): x.n_2 = x.n_2 {
            it.d(RESPONSE_FIELDS[0], __typename)
            it.a(RESPONSE_FIELDS[1], matchTime)
            it.d(RESPONSE_FIELDS[2], team)
            // A null player writes null under the player key, and no nested object is written.
            it.h(RESPONSE_FIELDS[3], player?.marshaller())
        }
        
        companion object {
            /**
             * The boolean flags line up with the Kotlin types: false where the property is
             * non-null, true where it is nullable.
             */
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.i("__typename", "__typename", null, false, null),
                v.r_2.f("matchTime", "matchTime", null, true, null),
                v.r_2.i("team", "team", null, true, null),
                v.r_2.h("player", "player", null, true, null)
            )

            /**
             * If __typename comes back null, the !! throws a NullPointerException. matchTime, team
             * and player are left null instead.
             */
            operator fun invoke(reader: x.o_2): InjuryStat =
                InjuryStat(
                    __typename = reader.a(RESPONSE_FIELDS[0])!!,
                    matchTime = reader.j(RESPONSE_FIELDS[1]),
                    team = reader.a(RESPONSE_FIELDS[2]),
                    player = reader.f(RESPONSE_FIELDS[3]) { reader ->
                        PlayerInfoOne(reader)
                    }
                )
        }

        /**
         * The printed label is AsStatInjury, not the class name, so anything matching on toString
         * output must use that label.
         */
        override fun toString(): String =
            "AsStatInjury(__typename=$__typename, matchTime=$matchTime, team=$team, player=$player)"
        
    }

    data class PlayerInfoOne(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): x.n_2 = x.n_2 {
            it.d(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written through the same writer as __typename, so they sit
            // beside it rather than under a nested key.
            fragments.marshaller().a(it)
        }
        
        companion object {
            // The second entry stands for the fragments, which share the __typename key.
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.i("__typename", "__typename", null, false, null),
                v.r_2.i("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed on to Fragments, so fragment fields are read from this
             * object's level, not from a child.
             */
            operator fun invoke(reader: x.o_2): PlayerInfoOne =
                PlayerInfoOne(
                    __typename = reader.a(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): x.n_2 = x.n_2 { writer ->
                writer.b(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                    v.r_2.e("__typename", "__typename", null)
                )

                /**
                 * The !! makes construction throw whenever the fragment read yields null, so every
                 * PlayerInfoOne must carry a StatPlayerFragment.
                 */
                operator fun invoke(reader: x.o_2): Fragments =
                    Fragments(
                        statPlayerFragment = reader.e(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        override fun toString(): String = "Player5(__typename=$__typename, fragments=$fragments)"
    }
    
    /**
     * This has the same keys and flags as InjuryStat but holds a PlayerInfoTwo, so a change to one
     * type does not carry over to the other.
     */
    data class InjuryStatReturn(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: PlayerInfoTwo?
    ) {
        fun marshaller(): x.n_2 = x.n_2 {
            it.d(RESPONSE_FIELDS[0], __typename)
            it.a(RESPONSE_FIELDS[1], matchTime)
            it.d(RESPONSE_FIELDS[2], team)
            it.h(RESPONSE_FIELDS[3], player?.marshaller())
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.i("__typename", "__typename", null, false, null),
                v.r_2.f("matchTime", "matchTime", null, true, null),
                v.r_2.i("team", "team", null, true, null),
                v.r_2.h("player", "player", null, true, null)
            )

            operator fun invoke(reader: x.o_2): InjuryStatReturn =
                InjuryStatReturn(
                    __typename = reader.a(RESPONSE_FIELDS[0])!!,
                    matchTime = reader.j(RESPONSE_FIELDS[1]),
                    team = reader.a(RESPONSE_FIELDS[2]),
                    player = reader.f(RESPONSE_FIELDS[3]) { reader ->
                        PlayerInfoTwo(reader)
                    }
                )
        }

        override fun toString(): String =
            "AsStatInjuryReturn(__typename=$__typename, matchTime=$matchTime, team=$team, player=$player)"
        
    }

    data class PlayerInfoTwo(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): x.n_2 = x.n_2 {
            it.d(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().a(it)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.i("__typename", "__typename", null, false, null),
                v.r_2.i("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: x.o_2): PlayerInfoTwo =
                PlayerInfoTwo(
                    __typename = reader.a(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): x.n_2 = x.n_2 { writer ->
                writer.b(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                    v.r_2.e("__typename", "__typename", null)
                )

                operator fun invoke(reader: x.o_2): Fragments =
                    Fragments(
                        statPlayerFragment = reader.e(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        override fun toString(): String = "Player6(__typename=$__typename, fragments=$fragments)"
    }
    
    /**
     * Both fields are non-null and both reads use !!, so a response missing time fails to parse
     * instead of yielding a partial object.
     */
    data class MatchEndedStat(
        val __typename: String,
        val time: String
    ) {
        fun marshaller(): x.n_2 = x.n_2 {
            it.d(RESPONSE_FIELDS[0], __typename)
            it.d(RESPONSE_FIELDS[1], time)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.i("__typename", "__typename", null, false, null),
                v.r_2.i("time", "time", null, false, null)
            )

            operator fun invoke(reader: x.o_2): MatchEndedStat =
                MatchEndedStat(
                    __typename = reader.a(RESPONSE_FIELDS[0])!!,
                    time = reader.a(RESPONSE_FIELDS[1])!!
                )
        }

        /**
         * The printed label is AsStatMatchEnded, not the class name.
         */
        override fun toString(): String = "AsStatMatchEnded(__typename=$__typename, time=$time)"
        
    }
    
    data class PlayerInfoThree(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): x.n_2 = x.n_2 {
            it.d(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().a(it)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.i("__typename", "__typename", null, false, null),
                v.r_2.i("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: x.o_2): PlayerInfoThree =
                PlayerInfoThree(
                    __typename = reader.a(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): x.n_2 = x.n_2 { writer ->
                writer.b(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                    v.r_2.e("__typename", "__typename", null)
                )

                /**
                 * Same rule as the other Fragments: a null fragment read throws, so
                 * PlayerInfoThree cannot exist without a StatPlayerFragment.
                 */
                operator fun invoke(reader: x.o_2): Fragments =
                    Fragments(
                        statPlayerFragment = reader.e(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        override fun toString(): String = "Player7(__typename=$__typename, fragments=$fragments)"
        
    }
    
}
