package tf

import x.o_2

/**
 * Mirrors AwayTeamSecondAdapter for HomeTeamSecond, and reader failures likewise propagate
 * unchanged.
 */
internal object HomeTeamSecondAdapter : Function1<o_2, MatchEvents.HomeTeamSecond> {
  override fun invoke(reader: o_2) = MatchEvents.HomeTeamSecond.invoke(reader)
}
