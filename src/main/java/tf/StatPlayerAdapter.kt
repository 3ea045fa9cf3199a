package tf

import x.o_2

/**
 * Returns a StatPlayerFragment read through that fragment's uppercase MAPPER member.
 */
internal object StatPlayerAdapter : Function1<o_2, StatPlayerFragment> {
  override fun invoke(reader: o_2) = StatPlayerFragment.MAPPER.read(reader)
}
