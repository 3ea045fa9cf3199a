/*
 * Maps one row of a team standings table between Apollo response data and Kotlin objects.
 * StatTeamStandingLine.Mapper reads ten scalar columns by index and hands the team object to
 * Team.Mapper. Team.Mapper reads __typename and then passes the same reader to Fragments.Mapper,
 * which reads a TeamStandingFragment. Marshalling runs the same chain in reverse: the line writes
 * its scalars, the team writes __typename, and Fragments writes the embedded fragment with
 * writeFragment.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class StatTeamStandingLine(
   val `__typename`: String, 
   val rank: Int, 
   val played: Int, 
   val win: Int, 
   val draw: Int, 
   val loss: Int, 
   val goalsFor: Int, 
   val goalsAgainst: Int, 
   val points: Int, 
   val current_outcome: String, 
   val team: Team
) {
   /**
    * Writes fields[0] through fields[10] in the order map reads them, so adding a column means
    * updating fields, this marshaller and map together.
    */
   val marshaller: ResponseFieldMarshaller
      get() {
        ResponseFieldMarshaller.Companion.let { return object : ResponseFieldMarshaller {
          public override fun marshal(writer: ResponseWriter) {
            writer.writeString(fields[0], this@StatTeamStandingLine.__typename);
            writer.writeInt(fields[1], this@StatTeamStandingLine.rank);
            writer.writeInt(fields[2], this@StatTeamStandingLine.played);
            writer.writeInt(fields[3], this@StatTeamStandingLine.win);
            writer.writeInt(fields[4], this@StatTeamStandingLine.draw);
            writer.writeInt(fields[5], this@StatTeamStandingLine.loss);
            writer.writeInt(fields[6], this@StatTeamStandingLine.goalsFor);
            writer.writeInt(fields[7], this@StatTeamStandingLine.goalsAgainst);
            writer.writeInt(fields[8], this@StatTeamStandingLine.points);
            writer.writeString(fields[9], this@StatTeamStandingLine.current_outcome);
            // team is non-null, so its marshaller is written without a null check.
            val `$team` = this@StatTeamStandingLine.team;
            writer.writeObject(fields[10], `$team`.marshaller);
          }
        } }
      }


   data class Team(
      val `__typename`: String, 
      val fragments: Fragments
   ) {
      val marshaller: ResponseFieldMarshaller
         get() {
           ResponseFieldMarshaller.Companion.let { return object : ResponseFieldMarshaller {
             public override fun marshal(writer: ResponseWriter) {
               writer.writeString(fields[0], this@Team.__typename);
               // The fragment marshals into this same writer rather than into a nested object, so
               // its fields sit beside __typename in the team's output.
               val `$fragment_isNotNull`: Fragments = this@Team.fragments;
               `$fragment_isNotNull`.marshaller.marshal(writer);
             }
           } }
         }


      companion object Mapper {
         public val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
                 null, false, null), ResponseField.forString("__typename", "__typename",
                 null, false, null))

         /**
          * The team's reader is passed on unchanged, so the fragment is read from the same object
          * that supplied __typename.
          */
         public fun map(reader: ResponseReader): Team = Team(reader.readString(fields[0])!!,
               Fragments.Mapper.map(reader))
      }

      /**
       * This class represents GraphQL fragments
       */
      data class Fragments(
         val statTeamStandingFragment: TeamStandingFragment
      ) {
         val marshaller: ResponseFieldMarshaller
            get() {
              ResponseFieldMarshaller.Companion.let { return object : ResponseFieldMarshaller {
                public override fun marshal(writer: ResponseWriter) {
                  // writeFragment receives the fragment's own marshaller, obtained by calling
                  // marshaller() on TeamStandingFragment.
                  writer.writeFragment(this@Fragments.statTeamStandingFragment.marshaller());
                }
              } }
            }


         companion object Mapper {
            /**
             * Only this entry is used, as the key that readFragment is given.
             */
            public val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

            public fun map(reader: ResponseReader): Fragments {
               val statTeamStandingFragment = reader.readFragment(fields[0]) { reader ->
                  TeamStandingFragment.map(reader) }
               // !! throws if readFragment returns null, because Fragments requires a non-null
               // fragment.
               return Fragments(statTeamStandingFragment!!)
            }
         }
      }
   }


   companion object Mapper {
      /**
       * GraphQL text of the line fragment. Its top-level selections match the fields array below
       * in order, and the team selection spreads a standing fragment next to __typename.
       */
      private val QUERY_DOCUMENT: String = 
   "fragment StatTeamStandingLine on statTeamStandingLine {\n" +
         "  __typename\n" +
         "  rank\n" +
         "  played\n" +
         "  win\n" +
         "  draw\n" +
         "  loss\n" +
         "  goalsFor\n" +
         "  goalsAgainst\n" +
         "  points\n" +
         "  current_outcome\n" +
         "  team {\n" +
         "    __typename\n" +
         "    ...StatTeamStandingFragment\n" +
         "  }\n" +
         "}"


      /**
       * Every entry is non-optional (fourth argument false), which is why map forces each read
       * with !!, and team at index 10 is an object field.
       */
      public val fields: Array<ResponseField> = ResponseField.run {
              arrayOf(
                forString("__typename", "__typename", null, false, null),
          forInt("rank", "rank",
                                                                                                            null, false, null),
          forInt("played", "played",
                                                                                                            null, false, null),
          forInt("win", "win", null, false, null),
          forInt("draw", "draw", null, false, null),
          forInt("loss", "loss", null, false, null),
          forInt("goalsFor", "goalsFor",
                                                                                                            null, false, null),
          forInt("goalsAgainst", "goalsAgainst", null, false, null),
          forInt("points", "points", null, false, null),
          forString("current_outcome", "current_outcome", null, false, null),
          forObject("team", "team", null, false, null))
            }

      /**
       * Any null column, including the team object, throws via !!. For a row read as rank 1,
       * played 3, win 2, draw 1, loss 0, the values go into the constructor in that same
       * positional order, and nothing is computed here.
       */
      public fun map(reader: ResponseReader): StatTeamStandingLine =
            StatTeamStandingLine(reader.readString(fields[0])!!, reader.readInt(fields[1])!!,
            reader.readInt(fields[2])!!, reader.readInt(fields[3])!!, reader.readInt(fields[4])!!,
            reader.readInt(fields[5])!!, reader.readInt(fields[6])!!, reader.readInt(fields[7])!!,
            reader.readInt(fields[8])!!, reader.readString(fields[9])!!, reader.readObject(fields[10])
            { reader -> Team.Mapper.map(reader) }!!)
   }
}
