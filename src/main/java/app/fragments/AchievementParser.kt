package app.fragments

import app.fragments.TeamStatFragment.Achievement
import x.o_2

/**
 * Stateless singleton that exposes Achievement.read as a Function1 over o_2.
 */
internal object AchievementParser : Function1<o_2, Achievement> {
    public override fun invoke(reader: o_2): Achievement = Achievement.read(reader)
}
