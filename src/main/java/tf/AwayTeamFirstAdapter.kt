package tf

import x.o_2

/**
 * The Function1 form lets this be passed wherever a function taking o_2 fits.
 */
internal object AwayTeamFirstAdapter : Function1<o_2, MatchEvents.AwayTeamFirst> {
  override fun invoke(reader: o_2) = MatchEvents.AwayTeamFirst.invoke(reader)
}
