/*
 * Shows one past head-to-head match with both logos, the formatted score and the tournament text.
 * Penalty counts appear only when either side has a positive count. The bound model is kept in a
 * public lateinit property so other code can read it, and reading it before bind throws.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.HeadToHeadListModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemHeadToHeadListBinding

class HeadToHeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemHeadToHeadListBinding by viewBinding(ItemHeadToHeadListBinding::bind)

    lateinit var model: HeadToHeadListModel

    fun bind(model: HeadToHeadListModel) {
        this.model = model

        viewBinding.imgHomeLogo.loadImage(model.teamHome?.logo?.url)
        viewBinding.imgAwayLogo.loadImage(model.teamAway?.logo?.url)

        viewBinding.scoreText.text =
            viewBinding.root.context.getString(R.string.head_to_head_score, model.scoreHome, model.scoreAway)

        // Example: penalties 0 and 3 fail this test, so both counts are shown, including the home
        // 0.
        if (model.penaltyHome <= 0 && model.penaltyAway <= 0) {
            updatePenalties(true)
        } else {
            updatePenalties(false)
            viewBinding.txtHomePenalty.text = "${model.penaltyHome}"
            viewBinding.txtAwayPenalty.text = "${model.penaltyAway}"
        }

        viewBinding.statusText.text = model.tournament
    }

    /**
     * Passing true hides both texts and false shows them. INVISIBLE still keeps their space, so
     * the score stays in place.
     */
    private fun updatePenalties(isVisible: Boolean) {
        viewBinding.txtHomePenalty.visibility = if (isVisible){
            View.INVISIBLE
        } else{
            View.VISIBLE
        }

        viewBinding.txtAwayPenalty.visibility = if (!isVisible){
            View.VISIBLE
        } else{
            View.INVISIBLE
        }
    }
}
