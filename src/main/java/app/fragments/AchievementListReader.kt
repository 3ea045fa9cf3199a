package app.fragments

import app.fragments.TeamStatFragment.Achievement
import x.o_2

/**
 * Reads one list element by handing AchievementParser to the item reader's a.
 */
internal object AchievementListReader : Function1<o_2.b, Achievement> {
    public override fun invoke(reader: o_2.b): Achievement = reader.a(AchievementParser)
}
