/*
 * Adapter delegate that handles DailyBonusesModel items in a mixed list and creates a
 * DailyBonusViewHolder for each. It links holder scroll tracking to the window: holders start on
 * attach and stop on detach. It reports that prizes were shown once per delegate instance.
 */
package app.dailybonus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.comments.Disposable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.betting.R
import etalon.sports.ru.extension.inflate
import model.DailyBonusesModel
import model.PrizeItem

class DailyBonusesAdapter(
    private val prizeClickListener: (PrizeItem) -> Unit,
    private val prizesScrollListener: () -> Unit,
    private val prizesShownListener: () -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Set on the first attach so prizesShownListener fires only once, even when holders are
     * recycled and attached again.
     */
    private var prizesShownNotified: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DailyBonusViewHolder(parent.inflate(R.layout.item_betting_daily_bonus), prizeClickListener, prizesScrollListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (!prizesShownNotified) {
            prizesShownListener()
            prizesShownNotified = true
        }
        (holder as? Disposable)?.release()
    }

    /**
     * The holder is disposed before the superclass handles the detach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? Disposable)?.dispose()
        super.onViewDetachedFromWindow(holder)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is DailyBonusesModel
    }

    /**
     * Payloads are ignored; every bind replaces the whole prize list.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on onCreateViewHolder creating only DailyBonusViewHolder instances for
        // this view type.
        val viewHolder = holder as DailyBonusViewHolder
        viewHolder.bindModel(items[position] as DailyBonusesModel)
    }
}
