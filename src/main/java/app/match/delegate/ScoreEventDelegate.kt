/*
 * Renders MatchSummaryScoreEventModel items as goal rows in the match summary. It inflates
 * R.layout.H into a ScoreEventViewHolder and binds the matched model.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.ScoreEventViewHolder
import app.match.summary3.MatchSummaryScoreEventModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Гол
 */
class ScoreEventDelegate: AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ScoreEventViewHolder(parent.inflate(R.layout.H))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The match is on type alone with no status filter, so a MatchSummaryScoreEventModel
        // passes whatever its fields hold.
        return items[position] is MatchSummaryScoreEventModel
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as ScoreEventViewHolder
        val item = items[position] as MatchSummaryScoreEventModel
        holder.bind(item)
    }

}
