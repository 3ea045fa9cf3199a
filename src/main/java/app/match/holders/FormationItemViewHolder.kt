/*
 * Fills one formation row with player cells: bind empties the content container, colors it by the
 * row's isJuventus flag, then inflates one MatchItemBinding cell per player and appends it. The
 * private MatchItemBinding extensions each set one part of a cell from that player's
 * FormationPlayerItem, while divider margins follow the row's player count. A tap on a cell passes
 * that cell's player to onClickPlayer.
 */
package app.match.holders

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getDimenPx
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchFormationItemBinding
import sports.match.binding.MatchItemBinding
import lineup.FormationItem
import lineup.FormationPlayerItem
import lineup.PlayerEventType
import sports.match.FormationPlayer

internal class FormationItemViewHolder(
    view: View,
    private val onClickPlayer: (FormationPlayer?) -> Unit,
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchFormationItemBinding::bind)

    /**
     * Both margins are read once per holder and reused for every cell that
     * setDividerBasedOnCellCount touches.
     */
    private val wideMargin = view.getDimenPx(R.dimen.d)
    private val narrowMargin = view.getDimenPx(R.dimen.c)
    /**
     * Created once from the view's context, so each bind reuses it to inflate cells.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)

    fun bind(model: FormationItem) {
        with(viewBinding) {
            // Holders are recycled, so cells from the previously bound row must be removed before
            // new ones are added.
            content.removeAllViews()
            content.setBackgroundResource(if (model.isJuventus) {
                R.color.a
            } else {
                android.R.color.white
            })

            // A null players list leaves the row empty after the clear above.
            model.players?.forEach {
                MatchItemBinding.inflate(layoutInflater).apply {
                    imageOne.loadImage(it.player.player?.avatar?.url)

                    score.text = it.player.jerseyNumber
                    status.text = it.player.player?.name

                    setScoreEventVisible(it)
                    setEventIconVisible(it)
                    setIsPlayerHeldForYellowCard(it)

                    setDividerBackground(it)
                    setScoreBackground(it)

                    setIsPlayerReplaced(it)

                    // More than four players selects wideMargin. Five players gives the wide
                    // margin, and four gives the narrow one.
                    setDividerBasedOnCellCount(model.players?.size!! > 4)

                    // The lambda captures this cell's item, so each cell reports its own player,
                    // which may be null.
                    root.setOnClickListener { _ -> onClickPlayer(it.player.player) }

                    content.addView(root)
                }
            }
        }
    }

    private fun MatchItemBinding.setScoreEventVisible(model: FormationPlayerItem) {
        imageTwo.isVisible = model.info.goalCount > 0
    }

    private fun MatchItemBinding.setEventIconVisible(model: FormationPlayerItem) {
        // Shown for any card. setIsPlayerHeldForYellowCard picks which drawable it shows.
        imageThree.isVisible = model.info.hasRedCard || model.info.yellowCount > 0 || model.info.hasSecondYellowCard
    }

    /**
     * Checks run red, then second yellow, then yellow, so hasRedCard with yellowCount 1 still gets
     * drawable m. With no card the image is left unchanged, but the icon is hidden anyway.
     */
    private fun MatchItemBinding.setIsPlayerHeldForYellowCard(model: FormationPlayerItem) {
        if (model.info.hasRedCard) {
            imageThree.setImageResource(R.drawable.m)
        } else if (model.info.hasSecondYellowCard) {
            imageThree.setImageResource(R.drawable.q)
        } else if (model.info.yellowCount > 0) {
            imageThree.setImageResource(R.drawable.p)
        }
    }

    private fun MatchItemBinding.setDividerBackground(model: FormationPlayerItem) {
        divider.setBackgroundResource(if (model.isJuventus) {
            R.drawable.i
        } else {
            R.drawable.g
        })
    }

    private fun MatchItemBinding.setScoreBackground(model: FormationPlayerItem) {
        score.setBackgroundResource(if (model.isJuventus) {
            R.drawable.j
        } else {
            R.drawable.h
        })
    }

    private fun MatchItemBinding.setIsPlayerReplaced(model: FormationPlayerItem) {
        // Only NO_SUB hides the icon. SUB_IN gets drawable n and every other status gets drawable
        // o, which is set even while the icon is hidden.
        imageFour.isGone = model.status == PlayerEventType.NO_SUB
        imageFour.setImageResource(if (model.status == PlayerEventType.SUB_IN){
            R.drawable.n
        } else {
            R.drawable.o
        })
    }

    private fun MatchItemBinding.setDividerBasedOnCellCount(cellCount: Boolean) {
        // Edits the divider's existing params in place. The cast throws if the divider's params
        // are not ConstraintLayout ones.
        val params = divider.layoutParams as ConstraintLayout.LayoutParams
        val margin = if (cellCount) wideMargin else narrowMargin
        params.marginStart = margin
        params.marginEnd = margin
    }

    companion object
}
