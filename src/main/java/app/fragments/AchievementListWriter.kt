package app.fragments

import app.fragments.TeamStatFragment.Achievement
import x.p_2

internal object AchievementListWriter : Function2<List<Achievement?>?, p_2.b, Unit> {
    public override fun invoke(value: List<Achievement?>?, listItemWriter: p_2.b) {
        // A null list writes nothing; a null element still calls a, passing null.
        value?.forEach {
            listItemWriter.a(it?.marshaller())
        }
    }
}
