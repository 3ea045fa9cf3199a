package tf

import x.o_2

/**
 * Forwards to VideoAssistantRefereeStat's invoke with no state or error handling.
 */
internal object VideoAssistantRefereeStatAdapter : Function1<o_2, MatchEvents.VideoAssistantRefereeStat> {
  override fun invoke(reader: o_2) = MatchEvents.VideoAssistantRefereeStat.invoke(reader)
}
