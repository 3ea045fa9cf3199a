/*
 * Renders MatchSummaryRedCardEventModel items as event rows in the match summary, using
 * RedCardEventViewHolder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.RedCardEventViewHolder
import app.match.summary3.MatchSummaryRedCardEventModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Удаление кого-то из состава команды
 */
class RedCardEventDelegate: AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // This inflates the same R.layout.H that ScoreEventDelegate uses. Only the holder class
        // and model type differ between the two, so a change to that layout affects both rows.
        return RedCardEventViewHolder(parent.inflate(R.layout.H))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchSummaryRedCardEventModel
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as RedCardEventViewHolder
        // Items reach this cast only after isForViewType has matched their type.
        val item = items[position] as MatchSummaryRedCardEventModel
        holder.bind(item)
    }

}
