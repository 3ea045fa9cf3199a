/*
 * Shows one squad player in a list row: a position-coloured marker, three statistic columns, the
 * jersey number, a display name and a round avatar. Goalkeepers get different statistic columns
 * from every other position. The click listener is attached once, in the init block, and reads the
 * `item` field. Each `bind` call overwrites `item`, so a recycled holder reports the model it
 * currently shows. This means `bind` must run before the row can be clicked.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import model.PlayerPosition
import etalon.sports.ru.extension.appendSeparator
import etalon.sports.ru.extension.toDisplayString
import etalon.sports.ru.player.R
import player.binding.ItemSquadPlayerBinding
import player.model.PlayerTeamModel

class PlayerViewHolder(view: View, clickListener: (PlayerTeamModel) -> Unit) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemSquadPlayerBinding::bind)

    /**
     * Clicking before the first `bind` throws `UninitializedPropertyAccessException`, because this
     * field is only assigned in `bind`.
     */
    private lateinit var item: PlayerTeamModel

    init {
        // The listener is registered once per holder, not once per bind. It reads `item` only when
        // a click happens, so it always gets the latest bound model.
        viewBinding.root.setOnClickListener { clickListener.invoke(item) }
    }

    private fun getPosition(playerTeamModel: PlayerTeamModel): PlayerPosition {
        return playerTeamModel.career.player.position
    }

    fun bind(model: PlayerTeamModel) {
        item = model

        val matchesText = viewBinding.root.context.getString(R.string.squad_player_matches)
        val cleanSheetText = viewBinding.root.context.getString(R.string.squad_player_clean_sheet)
        val concededText = viewBinding.root.context.getString(R.string.squad_player_conc)
        val goalsText = viewBinding.root.context.getString(R.string.squad_player_goals)
        val assistsText = viewBinding.root.context.getString(R.string.squad_player_assists)

        // This `when` has no else branch and lists every position. If a new enum value is added,
        // it must get a drawable here, or the code will not compile.
        val drawableRes =
            when (getPosition(model)) {
                PlayerPosition.GOALKEEPER -> R.drawable.bg_position_goalkeeper
                PlayerPosition.DEFENDER -> R.drawable.bg_position_defender
                PlayerPosition.MIDFIELDER -> R.drawable.bg_position_midfielder
                PlayerPosition.FORWARD -> R.drawable.bg_position_forward
                PlayerPosition.UNKNOWN -> R.drawable.bg_position_unknown
            }
        viewBinding.positionIndicator.setBackgroundResource(drawableRes)

        // Goalkeepers get the titles matches, clean sheets and conceded. Every other position,
        // UNKNOWN included, gets matches, goals and assists.
        val (matchesStat, statsCol, secondaryStatsCol) =
            when (getPosition(model)) {
                PlayerPosition.GOALKEEPER -> Triple(matchesText, cleanSheetText, concededText)
                else -> Triple(matchesText, goalsText, assistsText)
            }

        // The values use the same goalkeeper check as the titles, so each value sits under its
        // matching title, column by column.
        val (matches, stats, secondaryStats) =
            when (getPosition(model)) {
                PlayerPosition.GOALKEEPER ->
                    Triple(
                        toDisplayString(model.statistic.matches),
                        toDisplayString(model.statistic.cleanSheets),
                        toDisplayString(model.statistic.conceded)
                    )
                else ->
                    Triple(
                        toDisplayString(model.statistic.matches),
                        toDisplayString(model.statistic.goals),
                        toDisplayString(model.statistic.assists)
                    )
            }

        with(viewBinding) {
            firstStatTitle.text = matchesStat
            secondStatTitle.text = statsCol
            thirdStatTitle.text = secondaryStatsCol
            firstStatValue.text = matches
            secondStatValue.text = stats
            thirdStatValue.text = secondaryStats
            playerCaption.text = model.career.jerseyNumber
        }

        val spannable =
            SpannableStringBuilder().apply {
                // The separate first and last names win whenever either one is non-empty. The full
                // `name` is used only when both are empty.
                if (model.career.player.firstName.length > 0 ||
                    model.career.player.lastName.length > 0
                ) {
                    // The separator is added only after a non-empty first name. For example, ""
                    // plus "Silva" gives just "Silva". "Ivan" plus "Petrov" gives "Ivan", then the
                    // separator, then "Petrov".
                    if (model.career.player.firstName.length > 0) {
                        append(model.career.player.firstName)
                        appendSeparator()
                    }
                    append(model.career.player.lastName)
                } else {
                    append(model.career.player.name)
                }
            }

        viewBinding.playerName.text = spannable
        // The placeholder is shown while the avatar loads, and the image is cropped to a circle.
        // Loading into the same recycled view replaces that view's earlier request.
        Glide
            .with(viewBinding.playerImage)
            .load(model.career.player.avatar.url)
            .placeholder(R.drawable.ic_player_default)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(viewBinding.playerImage)
    }
}
