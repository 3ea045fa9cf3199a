/*
 * Shows one team in a player's career list with its name and logo.
 */
package app.player.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.player.domain.model.TeamModel
import player.binding.PlayerInfoBinding

class CareerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding { PlayerInfoBinding.bind(it.itemView) }

    fun bind(model: TeamModel) {
        viewBinding.textFourth.text = model.name

        // Only the logo url is passed here, and the loadImage extension does the loading.
        viewBinding.imageSecond.loadImage(model.logo.url)
    }
}
