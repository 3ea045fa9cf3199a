/*
 * Draws a penalty shootout as two rows of small kick icons plus a clickable list of player names
 * per side. Events are grouped by the team strings "home" and "away". For each side, icon views
 * are created and added straight into the root ConstraintLayout, padded to five slots, and their
 * ids are handed to that side's Flow, which lays them out. The id lists survive between binds, so
 * each bind first removes the icons the previous bind added and only then builds new ones.
 */
package app.match.holders

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.resolveColor
import etalon.sports.ru.match.R as MatchR
import etalon.sports.ru.match.databinding.ItemMatchSummaryPenaltyShootoutBinding
import app.match.summary2.StatisticPlayerEntity
import app.match.summary3.MatchSummaryLivePenaltyShootoutModel
import status.PlayerStatus
import events.model.PenaltyShootoutEvent

class PenaltyShootoutViewHolder(
        view: View,
        private val onPlayerClickListener: (StatisticPlayerEntity?) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryPenaltyShootoutBinding::bind)
    /**
     * Ids of the home icons this holder added to root; kept across binds so the next bind can
     * remove exactly those views.
     */
    private val homeViewIds = arrayListOf<Int>()
    private val awayViewIds = arrayListOf<Int>()

    fun bind(model: MatchSummaryLivePenaltyShootoutModel) {
        viewBinding.apply {
            // Only the keys "home" and "away" are read, so events with any other team value are
            // not drawn.
            val events = model.penaltyShootoutList.groupBy { it.team }
            // If a side has no events, this block is skipped: its previous icons and names stay,
            // and the flow below is given the previous ids again.
            events["home"]?.let { eventList ->
                root.removeViews(homeViewIds)
                homeViewIds.clear()
                eventList.forEach { icon ->
                    root.placeSlotView(root.createEventIcon(icon).recordViewId(homeViewIds))
                }
                // Fill the remaining slots up to five kicks with empty icons
                if (eventList.size < 5) {
                    // With 3 kicks taken, 2 empty icons are added for 5 slots in total; with 5 or
                    // more, no padding is added and every kick gets its own icon.
                    repeat(5 - eventList.size) {
                        root.placeSlotView(
                                root.createEventIcon(PenaltyShootoutEvent()).recordViewId(homeViewIds)
                        )
                    }
                }
                // Names are rebuilt on each bind, one per real kick; padding slots get no name.
                homePlayersLayout.removeAllViews()
                eventList.forEach { icon ->
                    homePlayersLayout.addView(root.createPlayerView("home", icon), root.createTopMarginParams("home"))
                }
            }
            // Set after recording, so the flow references exactly the icons now in root.
            homeFlow.setReferencedIds(homeViewIds.toIntArray())
            events["away"]?.let { eventList ->
                root.removeViews(awayViewIds)
                awayViewIds.clear()
                eventList.forEach { icon ->
                    root.placeSlotView(root.createEventIcon(icon).recordViewId(awayViewIds))
                }
                // Fill the remaining slots up to five kicks with empty icons
                if (eventList.size < 5) {
                    repeat(5 - eventList.size) {
                        root.placeSlotView(
                                root.createEventIcon(PenaltyShootoutEvent()).recordViewId(awayViewIds)
                        )
                    }
                }
                awayPlayersLayout.removeAllViews()
                eventList.forEach { icon ->
                    awayPlayersLayout.addView(root.createPlayerView("away", icon), root.createTopMarginParams("away"))
                }
            }
            awayFlow.setReferencedIds(awayViewIds.toIntArray())
        }
    }

    /**
     * At density 2.0, a 12x12 dp slot becomes 24x24 px with a 16 px start margin. Cloning from
     * this layout keeps the other children's constraints when the set is applied; the new view is
     * only anchored to root's top-start corner.
     */
    private fun ConstraintLayout.placeSlotView(view: View) {
        val width = (SLOT_SIZE_WIDTH_DP * context.resources.displayMetrics.density).toInt()
        val height = (SLOT_SIZE_HEIGHT_DP * context.resources.displayMetrics.density).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(width, height).apply {
            marginStart = (LAYOUT_PARAMS_MARGIN_START_DP * context.resources.displayMetrics.density).toInt()
        }
        addView(view, layoutParams)
        val set = ConstraintSet()
        set.clone(this)
        set.connect(view.id, ConstraintSet.START, this.id, ConstraintSet.START)
        set.connect(view.id, ConstraintSet.TOP, this.id, ConstraintSet.TOP)
        set.applyTo(this)
    }

    /**
     * Returns the same view, so creating and recording chain in one expression; the id must
     * already be set, which createEventIcon does.
     */
    private inline fun <reified T : View> T.recordViewId(list: MutableList<Int>): T = apply {
        list.add(id)
    }

    /**
     * Any status other than scored or missed uses the third drawable.
     */
    private fun getEventIconRes(event: PenaltyShootoutEvent): Int {
        return when (event.status) {
            PlayerStatus.SCORED -> MatchR.drawable.f
            PlayerStatus.MISSED -> MatchR.drawable.d
            else -> MatchR.drawable.e
        }
    }

    private fun ConstraintLayout.createEventIcon(event: PenaltyShootoutEvent): View {
        return View(context).apply {
            // A generated id lets the flow reference the view and lets removeViews find it later.
            id = View.generateViewId()
            setBackgroundResource(getEventIconRes(event))
        }
    }

    private fun ConstraintLayout.createTopMarginParams(side: String): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Home names align to the end and away names to the start, mirroring the two columns.
            gravity = if (side.isHomeSide()) Gravity.END else Gravity.START
            topMargin = (TOP_MARGIN_DP * context.resources.displayMetrics.density).toInt()
        }
    }

    private fun ConstraintLayout.createPlayerView(side: String, event: PenaltyShootoutEvent): TextView {
        return TextView(context).apply {
            setOnClickListener {
                // The player may be null, and the listener receives it unchanged.
                onPlayerClickListener(event.player)
            }
            text = event.player?.lastName
            setTextColor(this.resolveColor(R.color.j))
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = (COMPOUND_DRAWABLE_PADDING_DP * context.resources.displayMetrics.density).toInt()

            val statusDrawable = when (event.status) {
                PlayerStatus.SCORED -> MatchR.drawable.y
                else -> MatchR.drawable.x
            }

            // Home puts the status drawable after the name, away before it.
            if (side.isHomeSide()) this.setDrawableEnd(statusDrawable)
            else this.setDrawableStart(statusDrawable)
        }
    }

    /**
     * Finds each recorded id among root's children and detaches that view.
     */
    private fun ConstraintLayout.removeViews(viewIds: List<Int>) {
        viewIds.forEach { viewId ->
            val view = getViewById(viewId)
            this.removeView(view)
        }
    }

    private fun String.isHomeSide() = this == "home"

    private fun TextView.setDrawableStart(resId: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    private fun TextView.setDrawableEnd(resId: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    companion object {
        private const val SLOT_SIZE_WIDTH_DP = 12
        private const val SLOT_SIZE_HEIGHT_DP = 12
        private const val LAYOUT_PARAMS_MARGIN_START_DP = 8
        private const val TOP_MARGIN_DP = 12
        private const val COMPOUND_DRAWABLE_PADDING_DP = 8
    }
}
