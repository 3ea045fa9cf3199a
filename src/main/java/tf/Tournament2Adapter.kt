package tf

import x.o_2

/**
 * Stateless singleton that hands the reader to Tournament2's mapper and adds no logic.
 */
internal object Tournament2Adapter : Function1<o_2, MatchEvents.Tournament2> {
  override fun invoke(reader: o_2) = MatchEvents.Tournament2.mapper.read(reader)
}
