package tf

import x.o_2

/**
 * Reads through companion, the same way ShotOnTargetStatAdapter does.
 */
internal object ShotOffTargetStatAdapter : Function1<o_2, MatchEvents.ShotOffTargetStat> {
  override fun invoke(reader: o_2) = MatchEvents.ShotOffTargetStat.companion.read(reader)
}
