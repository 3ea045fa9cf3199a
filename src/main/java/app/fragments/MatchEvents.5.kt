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
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], matchTime)
            it.writeString(RESPONSE_FIELDS[2], team)
            // A null player writes null under the player key, and no nested object is written.
            it.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
        }
        
        companion object {
            /**
             * The boolean flags line up with the Kotlin types: false where the property is
             * non-null, true where it is nullable.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("matchTime", "matchTime", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("team", "team", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("player", "player", null, true, null)
            )

            /**
             * If __typename comes back null, the !! throws a NullPointerException. matchTime, team
             * and player are left null instead.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): InjuryStat =
                InjuryStat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    matchTime = reader.readInt(RESPONSE_FIELDS[1]),
                    team = reader.readString(RESPONSE_FIELDS[2]),
                    player = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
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
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written through the same writer as __typename, so they sit
            // beside it rather than under a nested key.
            fragments.marshaller().marshal(it)
        }
        
        companion object {
            // The second entry stands for the fragments, which share the __typename key.
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed on to Fragments, so fragment fields are read from this
             * object's level, not from a child.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PlayerInfoOne =
                PlayerInfoOne(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeFragment(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes construction throw whenever the fragment read yields null, so every
                 * PlayerInfoOne must carry a StatPlayerFragment.
                 */
                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments =
                    Fragments(
                        statPlayerFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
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
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], matchTime)
            it.writeString(RESPONSE_FIELDS[2], team)
            it.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("matchTime", "matchTime", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("team", "team", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("player", "player", null, true, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): InjuryStatReturn =
                InjuryStatReturn(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    matchTime = reader.readInt(RESPONSE_FIELDS[1]),
                    team = reader.readString(RESPONSE_FIELDS[2]),
                    player = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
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
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PlayerInfoTwo =
                PlayerInfoTwo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeFragment(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments =
                    Fragments(
                        statPlayerFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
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
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], time)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("time", "time", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MatchEndedStat =
                MatchEndedStat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    time = reader.readString(RESPONSE_FIELDS[1])!!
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
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PlayerInfoThree =
                PlayerInfoThree(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeFragment(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Same rule as the other Fragments: a null fragment read throws, so
                 * PlayerInfoThree cannot exist without a StatPlayerFragment.
                 */
                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments =
                    Fragments(
                        statPlayerFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        override fun toString(): String = "Player7(__typename=$__typename, fragments=$fragments)"
        
    }
    
}
