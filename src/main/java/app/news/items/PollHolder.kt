/*
 * Binds a poll by pushing the option list into the poll group view. It shows the user's earlier
 * choice as a result only when the vote info holds an option id, and forwards each option event as
 * poll id, option id and option text.
 */
package app.news.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.databinding.ItemNewsPollBinding
import app.model.PollModel
import app.model.PollOptionModel
import layout.Listener

internal class PollHolder(
    view: View,
    private val onPollListener: (String, String, String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsPollBinding::bind)

    fun bind(model: PollModel) {
        viewBinding.pollGroup.setValueList(model.options)

        model.voteInfo?.let { info ->
            info.votedOption?.let { option ->
                option.optionId?.let {
                    viewBinding.pollGroup.setPollResult(it)
                }
            }
        }

        // The listener is replaced on every bind, so a recycled holder reports the pollId of the
        // model bound last.
        viewBinding.pollGroup.setPollListener(object : Listener {
            override fun onEvent(option: PollOptionModel) {
                onPollListener(model.pollId, option.optionId, option.text)
            }
        })
    }
}
