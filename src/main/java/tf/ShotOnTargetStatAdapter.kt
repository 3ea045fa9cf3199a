package tf

import x.o_2

/**
 * Same as ShotOffTargetStatAdapter, but for ShotOnTargetStat.
 */
internal object ShotOnTargetStatAdapter : Function1<o_2, MatchEvents.ShotOnTargetStat> {
  override fun invoke(reader: o_2) = MatchEvents.ShotOnTargetStat.companion.read(reader)
}
