/*
 * Row holder for a nested list of prizes. bindModel refills the list and scrolls it to the model's
 * current position. release subscribes to the debounced scroll stream and dispose completes the
 * debouncer and drops the subscription; DailyBonusesAdapter calls them on window attach and
 * detach.
 */
package app.dailybonus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.comments.Disposable
import app.comments.ScrollDebouncer
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemBettingDailyBonusBinding
import model.DailyBonusesModel
import model.PrizeItem

class DailyBonusViewHolder(
    view: View,
    private val prizeClickListener: (PrizeItem) -> Unit,
    private val prizesScrollListener: () -> Unit
) : RecyclerView.ViewHolder(view), Disposable {

    private val viewBinding by viewBinding(ItemBettingDailyBonusBinding::bind)
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val prizesAdapter: DailyPrizeAdapter by lazy { DailyPrizeAdapter(prizeClickListener, false) }
    private val scrollListener = ScrollDebouncer()

    init {
        viewBinding.rvDailyBonus.adapter = prizesAdapter
    }

    private companion object {
        private const val VISIBLE_DAILY_BONUSES = 5
    }

    /**
     * Each debounced scroll is reported, not just the first as in the dialog.
     */
    override fun release() {
        scrollListener.createDebouncedStream()
            .subscribe(
                { prizesScrollListener() },
                HolderErrorLogger
            )
            .let { disposables.add(it) }
    }

    override fun dispose() {
        scrollListener.complete()
        // clear, unlike dispose, leaves the composite usable for the next release call.
        disposables.clear()
    }

    fun bindModel(dailyBonusesModel: DailyBonusesModel) = with(viewBinding) {
        // The scroll listener is detached while the list is replaced and repositioned, then
        // attached again.
        rvDailyBonus.removeOnScrollListener(scrollListener)
        prizesAdapter.updatePrizes(dailyBonusesModel.prizes)
        // currentPosition is 1-based; only positions above 5 scroll, so 8 scrolls to index 7.
        if (dailyBonusesModel.currentPosition > VISIBLE_DAILY_BONUSES) rvDailyBonus.scrollToPosition(dailyBonusesModel.currentPosition - 1)
        rvDailyBonus.addOnScrollListener(scrollListener)
    }
}
