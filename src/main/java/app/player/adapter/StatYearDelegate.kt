package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.MatchesStatViewHolder2
import player.model.StatYearModel
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class StatYearDelegate:d_2<List<Any>>() {

    override fun a(
        items: List<Any>,
        position: Int
    ): Boolean {

        // Only StatYearModel items match; the item cast in b assumes this check passed.
        return items[position] is StatYearModel
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        // b casts back to MatchesStatViewHolder2, so this type and that cast must change together.
        return MatchesStatViewHolder2(parent.inflate(R.layout.item_stat_year))
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as MatchesStatViewHolder2)
            .bind(item = items[position] as StatYearModel)
    }
}
