package tf

import x.o_2

/**
 * Highlight builds itself through invoke, and this object keeps no state.
 */
internal object HighlightAdapter : Function1<o_2, MatchEvents.Highlight> {
  override fun invoke(reader: o_2) = MatchEvents.Highlight.invoke(reader)
}
