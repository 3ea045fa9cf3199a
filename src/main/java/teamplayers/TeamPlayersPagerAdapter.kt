/*
 * Pages through roster entries, one view per pair of an achievement type and a roster.
 * instantiateItem inflates a binding and finds the achievement that matches the pair's type. It
 * fills the title, value and caption for assists, goals or cards, then loads the avatar, name and
 * match count. It shows either the single value or the card layout, and adds the view to the
 * container. The returned root view serves as the page key, which isViewFromObject and destroyItem
 * rely on.
 */
package teamplayers

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import an.PersonId
import databinding.TeamPlayerViewBinding
import etalon.sports.ru.extension.highlight as highlightText
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.team.R
import model.RosterModel
import model.StatisticToughGuyModel
import model.StatisticTopAssistsModel
import model.StatisticTopScorerModel

class TeamPlayersPagerAdapter(
    context: Context,
    private val models: List<Pair<out PersonId, RosterModel>>,
    private val onPlayerClickListener: (personId: String) -> Unit
) : PagerAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return models.size
    }

    /**
     * The page object is the same root view that instantiateItem returned, so comparing the two is
     * enough.
     */
    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Removes the view that instantiateItem added to the same container.
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the view is attached only at the end, through addView.
        val binding = TeamPlayerViewBinding.inflate(layoutInflater)
        val model = models[position]
        val roster = model.second
        binding.root.setOnClickListener { onPlayerClicked(roster, it) }
        // first throws if the roster has no achievement of the pair's type. The when has no else
        // branch, so any other value type leaves the title, value and caption as the layout
        // defines them.
        roster.achievementList.first { it.type == model.first }.run {
            binding.apply {
                when (value) {
                    is StatisticTopAssistsModel -> {
                        titleText.text = root.context.getString(R.string.team_player_assists_title)
                        txtValue.text = value.assists.toString()
                        captionText.text = root.context.getString(R.string.team_player_assists_caption)
                    }
                    is StatisticTopScorerModel -> {
                        titleText.text = root.context.getString(R.string.team_player_goals_title)
                        txtValue.text = value.goals.toString()
                        captionText.text = root.context.getString(R.string.team_player_goals_caption)
                    }
                    is StatisticToughGuyModel -> {
                        titleText.text = root.context.getString(R.string.team_player_cards_title)
                        redCardsText.text = value.redCards.toString()
                        yellowCardsText.text = value.yellowCards.toString()
                        captionText.text = root.context.getString(R.string.team_player_cards_caption)
                    }
                }
            }
        }

        // If career or player is null, the avatar gets a null source and the name falls back to
        // empty text.
        val player = roster.career?.player
        binding.imgAvatar.loadImage(player?.avatar?.main, R.drawable.ic_avatar_placeholder)
        binding.nameText.text = SpannableStringBuilder().apply {
            val firstName = player?.firstName
            // With no first name, the full name is used. For example, a null firstName and name
            // "Ivan" gives "Ivan", and a null player gives empty text. Otherwise highlightText
            // runs after only the first name has been appended, so the builder holds just that
            // text when it is applied. The last name follows a space.
            if (firstName.isNullOrEmpty()) append(player?.name.orEmpty())
            else {
                append(firstName)
                highlightText(firstName)
                append(" ")
                append(player?.lastName.orEmpty())
            }
        }

        // Empty when stat or matchesPlayed is missing.
        binding.matchesText.text = roster.stat?.matchesPlayed?.toString().orEmpty()
        // This repeats the lookup with find, which gives the same achievement that first already
        // found. Rows whose value is StatisticToughGuyModel get the card layout.
        updateCardVisibility(binding = binding, isCard = roster.achievementList.find { it.type == model.first }?.value is StatisticToughGuyModel)
        container.addView(binding.root)
        return binding.root
    }

    private fun onPlayerClicked(model: RosterModel, view: View) {
        // An empty id is passed when career or player is missing. The clicked view is not used.
        onPlayerClickListener(model.career?.player?.id.orEmpty())
    }

    private fun updateCardVisibility(binding: TeamPlayerViewBinding, isCard: Boolean) {
        // Exactly one of the two views is visible: card rows show layoutCard, and all other rows
        // show txtValue.
        binding.txtValue.visibility = if (isCard.not()) View.VISIBLE else View.GONE
        binding.layoutCard.visibility = if (isCard.not()) View.GONE else View.VISIBLE
    }

    companion object
}
