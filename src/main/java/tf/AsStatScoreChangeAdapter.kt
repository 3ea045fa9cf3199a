package tf

import x.o_2

/**
 * Score change decoding is in MAPPER, and this object only forwards the reader.
 */
internal object AsStatScoreChangeAdapter : Function1<o_2, MatchEvents.AsStatScoreChange> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatScoreChange.MAPPER.read(reader)
}
