package tf

import x.o_2

/**
 * Forwards to AwayTeamSecond's invoke and catches nothing, so reader errors reach the caller.
 */
internal object AwayTeamSecondAdapter : Function1<o_2, MatchEvents.AwayTeamSecond> {
  override fun invoke(reader: o_2) = MatchEvents.AwayTeamSecond.invoke(reader)
}
