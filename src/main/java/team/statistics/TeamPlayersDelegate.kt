/*
 * Adapter delegate for the team's top players row: it claims positions holding a TeamRosterModel,
 * creates a TopPlayersViewHolder carrying the three callbacks, and hands that holder the model on
 * each bind.
 */
package team.statistics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.team.R
import model.RosterModel

/**
 * The team's top players section, shown by [TopPlayersViewHolder].
 */
internal class TeamPlayersDelegate(
    private val onPageSelectedListener: (RosterModel) -> Unit,
    private val onPlayerClickListener: (String) -> Unit,
    private val onSeeAllPlayersClickListener: () -> Unit,
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is TeamRosterModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TopPlayersViewHolder(
            parent.inflate(R.layout.item_team_top_player_list),
            onPageSelectedListener,
            onPlayerClickListener,
            onSeeAllPlayersClickListener
        )

    /**
     * Both casts hold because this delegate only makes TopPlayersViewHolder and only binds
     * positions its isForViewType accepted; payloads are ignored, so every bind is a full bind.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as TopPlayersViewHolder).bind(items[position] as TeamRosterModel)
    }
}
