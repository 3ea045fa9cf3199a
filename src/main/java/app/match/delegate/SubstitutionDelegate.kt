/*
 * Provides the list row for substitution items, the type imported as MatchSubstitutionModel,
 * chosen by type alone and shown with the match substitution layout. The holder receives a
 * callback taking a FormationPlayer.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.SubstitutionViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import em.FormationPlayer
import lineup.SubstitutionItemModel as MatchSubstitutionModel

class SubstitutionDelegate(
    private val onClickPlayer: (FormationPlayer) -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is MatchSubstitutionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SubstitutionViewHolder(parent.inflate(R.layout.item_match_substitution), onClickPlayer)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row; the casts rely on this being
     * called only where isForViewType matched.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as SubstitutionViewHolder).bind(items[position] as MatchSubstitutionModel)
    }
}
