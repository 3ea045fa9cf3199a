/*
 * Shows a dialog with a list of daily prizes and the details of the selected prize.
 * showDailyBonusDialog builds the dialog and its binding, passes the list to setupPrizes and fills
 * the details with bindPrize, starting from the prize id it was given. Tapping an available prize
 * that is not already selected updates the list, scrolls to that prize and rebinds the details.
 * The dialog shares one ScrollDebouncer and one CompositeDisposable with setupPrizes, and its
 * dismiss handler completes and disposes them.
 */
package app.dailybonus

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdEvent
import app.comments.ScrollDebouncer
import dailybonus.DailyBonusUseCase
import databinding.DialogDailyBonusBinding
import etalon.sports.ru.betting.R
import etalon.sports.ru.extension.loadImage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.callbacks.onDismiss
import model.DailyBonusesModel
import model.PrizeItem

private const val CORNERS_RADIUS = 8.0f

fun bindPrize(dailyPrize: PrizeItem, binding: DialogDailyBonusBinding) = with(binding) {
    // Both color strings must be parseable by Color.parseColor, which throws
    // IllegalArgumentException otherwise.
    imgBackground.setColorFilter(Color.parseColor(dailyPrize.backgroundColor))
    DrawableCompat.setTint(btnCallToAction.background, Color.parseColor(dailyPrize.buttonColor))
    title.text = dailyPrize.title
    imgBookmakerLogo.loadImage(dailyPrize.bookmakerLogo)
    description.text = dailyPrize.description
}

private fun setupPrizes(
    rvDailyBonus: RecyclerView,
    dailyBonusesModel: DailyBonusesModel,
    passedPrizeId: Int,
    scrollDebouncer: ScrollDebouncer,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    prizesScrollListener: () -> Unit,
    prizeAdapter: DailyPrizeAdapter
) {
    with(rvDailyBonus) {
        adapter = prizeAdapter
        prizeAdapter.updatePrizes(dailyBonusesModel.prizes)
        // Prize ids are 1-based, so ids up to 4 leave the list at its start; an id of 7 scrolls to
        // adapter position 6.
        if (passedPrizeId > 4) scrollToPrize(passedPrizeId, this)
        addOnScrollListener(scrollDebouncer)
        // The first scroll is reported once, then the listener is detached
        scrollDebouncer.createDebouncedStream()
            .subscribe(
                {
                    prizesScrollListener()
                    scrollDebouncer.complete()
                    // Disposing the composite ends this subscription from inside its own callback,
                    // so prizesScrollListener runs at most once per dialog.
                    compositeDisposable.dispose()
                    removeOnScrollListener(scrollDebouncer)
                },
                DailyBonusErrorLogger
            )
            .let { compositeDisposable.add(it) }
    }
}

/**
 * Converts a 1-based prize position to an adapter index; the RecyclerView must use a
 * LinearLayoutManager or the cast throws ClassCastException.
 */
fun scrollToPrize(position: Int, rvDailyBonus: RecyclerView) {
    (rvDailyBonus.layoutManager as LinearLayoutManager).scrollToPosition(position - 1)
}

fun Context.showDailyBonusDialog(
    dailyBonuses: DailyBonusesModel,
    passedBonusId: Int,
    browseSponsorListener: (PrizeItem) -> Unit,
    scrollPrizesListener: () -> Unit,
    dismissListener: () -> Unit,
    dailyBonusesDataHelper: DailyBonusUseCase
): MaterialDialog {
    val dialog = MaterialDialog(this)
    dialog.customView(R.layout.dialog_daily_bonus, null, false, true)
    dialog.cornerRadius(CORNERS_RADIUS)
    val binding = DialogDailyBonusBinding.bind(dialog.getCustomView())
    // Stays true unless the sponsor button was used before the dialog closed
    var dismissWithoutAction = true

    dailyBonuses.adEventListener?.invoke(AdEvent.VIEW)
    // passedBonusId is 1-based: an id of 1 selects prizes[0], and 0 or a value above the list size
    // throws IndexOutOfBoundsException.
    var dailyPrize = dailyBonuses.prizes[passedBonusId-1]

    val scrollDebouncer = ScrollDebouncer()
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // Tracks the highlighted position so a repeated tap on the same prize does nothing.
    var selectedPrizeId = passedBonusId
    val prizeAdapter = DailyPrizeAdapter({ clickedPrize ->
        if (selectedPrizeId != clickedPrize.position && clickedPrize.isAvailable) {
            selectedPrizeId = clickedPrize.position
            // The sponsor button reads this variable, so it opens the most recently selected
            // prize.
            dailyPrize = clickedPrize
            with(binding) {
                (rvDailyBonus.adapter as DailyPrizeAdapter).apply {
                    // The adapter receives the list that selectBonuses builds from the clicked
                    // position and the model's current position.
                    updatePrizes(dailyBonusesDataHelper.selectBonuses(dailyBonuses.prizes, clickedPrize.position, dailyBonuses.currentPosition))
                    // The debouncer is detached while the list scrolls in code and attached again
                    // afterwards.
                    rvDailyBonus.removeOnScrollListener(scrollDebouncer)
                    scrollToPrize(clickedPrize.position, rvDailyBonus)
                    rvDailyBonus.addOnScrollListener(scrollDebouncer)
                    bindPrize(clickedPrize, binding)
                }
            }
        }
    }, true)

    with(binding) {
        btnCallToAction.setOnClickListener {
            dailyBonuses.adEventListener?.invoke(AdEvent.CLICK)
            browseSponsorListener(dailyPrize)
            dismissWithoutAction = false
        }
        btnClose.setOnClickListener { dialog.dismiss() }
        setupPrizes(binding.rvDailyBonus, dailyBonuses, passedBonusId, scrollDebouncer, compositeDisposable, scrollPrizesListener, prizeAdapter)
        bindPrize(dailyPrize, binding)
    }

    // Runs on every close, so the debouncer and subscriptions are released even if the user never
    // scrolled.
    dialog.onDismiss {
        scrollDebouncer.complete()
        compositeDisposable.dispose()

        if (dismissWithoutAction) dismissListener()
    }
    dialog.show()

    return dialog
}
