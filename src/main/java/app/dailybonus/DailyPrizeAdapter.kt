/*
 * Keeps the prize list it is handed through updatePrizes and shows one TextView per prize, with
 * the prize's amount as its text and a background colour for its state; a tap on any prize passes
 * that prize to prizeClickListener.
 */
package app.dailybonus

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.betting.R
import etalon.sports.ru.extension.inflate
import model.PrizeItem

/**
 * The row of daily bonus prizes, each showing its amount. With showSelection the selected prize
 * stands out; prizes not yet available are greyed.
 */
class DailyPrizeAdapter(
    private val prizeClickListener: (PrizeItem) -> Unit,
    private val showSelection: Boolean
) : RecyclerView.Adapter<DailyPrizeAdapter.PrizeViewHolder>() {

    /**
     * Empty until updatePrizes is first called, so the row shows no items before that.
     */
    private var prizes: List<PrizeItem> = emptyList()

    fun updatePrizes(prizes: List<PrizeItem>) {
        this.prizes = prizes
        // Every row is redrawn, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = prizes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(parent.inflate(R.layout.item_daily_prize) as TextView)

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val prize = prizes[position]
        // Selection is checked first, so a prize that is both selected and available takes the
        // selected colour when showSelection is true and the available colour when it is false.
        val colorRes = when {
            showSelection && prize.isSelected -> R.color.daily_prize_selected
            prize.isAvailable -> R.color.daily_prize_available
            else -> R.color.daily_prize_unavailable
        }
        with(holder.amount) {
            text = prize.amountText
            setBackgroundColor(ContextCompat.getColor(context, colorRes))
            setOnClickListener { prizeClickListener(prize) }
        }
    }

    class PrizeViewHolder(val amount: TextView) : RecyclerView.ViewHolder(amount)
}
