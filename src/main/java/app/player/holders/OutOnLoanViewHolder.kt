/*
 * Binds one out-on-loan squad row: the player's position as a localized label, the display name
 * and the team the player is loaned to. The click listener is set once in init and reads item,
 * which bind replaces. A click therefore reports the model that is currently bound.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.appendSeparator as appendSpace
import etalon.sports.ru.extension.getString as string
import etalon.sports.ru.player.R
import player.binding.ItemSquadOutOnLoanPlayerBinding
import player.model.PlayerTeamModel
import model.PlayerPosition

internal class OutOnLoanViewHolder(view: View, clickListener: (PlayerTeamModel) -> Unit) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemSquadOutOnLoanPlayerBinding by viewBinding(ItemSquadOutOnLoanPlayerBinding::bind)
    /**
     * Set only in bind, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: PlayerTeamModel

    init {
        viewBinding.root.setOnClickListener { clickListener(item) }
    }

    private fun getPositionType(item: PlayerTeamModel): PlayerPosition {
        return with(item) {
            career.player.position
        }
    }

    fun bind(model: PlayerTeamModel) {
        item = model
        viewBinding.tvPosition.text = when (getPositionType(model)) {
            PlayerPosition.GOALKEEPER -> viewBinding.root.string(R.string.position_goalkeeper)
            PlayerPosition.DEFENDER -> viewBinding.root.string(R.string.position_defender)
            PlayerPosition.MIDFIELDER -> viewBinding.root.string(R.string.position_midfielder)
            PlayerPosition.FORWARD -> viewBinding.root.string(R.string.position_forward)
            PlayerPosition.UNKNOWN -> viewBinding.root.string(R.string.position_unknown)
        }
        viewBinding.tvName.text = SpannableStringBuilder().apply {
            with(model) {
                // Falls back to the single name field when both name parts are empty. Otherwise it
                // joins the first and last name with a separator.
                if (career.player.firstName.isEmpty() && career.player.lastName.isEmpty()) {
                    append(career.player.name)
                } else {
                    append(career.player.firstName)
                    appendSpace()
                    append(career.player.lastName)
                }
            }
        }
        // Rows without a loan team show empty text, which also clears text left over from a reused
        // row.
        viewBinding.tvLoanTeam.text = model.career.teamLoanOut?.name ?: ""
    }
}
