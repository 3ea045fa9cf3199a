/*
 * The Profile tab reads its PlayerModel lazily from the arguments that newInstance sets.
 * onViewCreated fills the texts and the flag once, and onResume tracks the screen with the
 * player's id each time the tab returns.
 */
package ri

import android.os.Bundle
import android.view.View
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadWithClear
import etalon.sports.ru.player.R
import etalon.sports.ru.player.databinding.FragmentPlayerProfileBinding
import etalon.sports.ru.player.domain.model.PlayerModel
import model.PlayerPosition
import player.format.findClubCareer
import player.format.formatDate

/**
 * The player's Profile tab: the facts that the player's model holds and no other tab shows (date
 * of birth, nationality, position, current club and number).
 */
class PlayerProfileFragment : BaseFragment() {

    private val viewBinding by viewBinding(FragmentPlayerProfileBinding::bind)

    /**
     * Read once on first use, after newInstance has set the arguments, and null when the fragment
     * was created without them.
     */
    private val playerModel by lazy { arguments?.getParcelable<PlayerModel>(ARG_PLAYER_MODEL) }

    companion object {
        private const val ARG_PLAYER_MODEL = "arg_player_profile"

        /**
         * The model goes into the arguments bundle rather than a constructor, so Android restores
         * it when it recreates the fragment.
         */
        fun newInstance(model: PlayerModel) = PlayerProfileFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PLAYER_MODEL, model) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_player_profile

    /**
     * With no model, the screen is tracked with an empty id.
     */
    override fun getAnalyticsParams(): Map<String, Any>? = AnalyticsScreen.PLAYER_INFO.buildParams(playerModel?.id ?: "")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a model, every text stays as the layout defines it.
        val player = playerModel ?: return
        viewBinding.birthDateText.text = getString(R.string.player_profile_birth_date, player.dateOfBirth.formatDate())
        // Because the when is used as a value it must be exhaustive, so adding a PlayerPosition
        // value won't compile until it gets a string here.
        viewBinding.positionText.text = getString(R.string.player_profile_position, getString(
            when (player.position) {
                PlayerPosition.GOALKEEPER -> R.string.player_position_goalkeeper
                PlayerPosition.DEFENDER -> R.string.player_position_defender
                PlayerPosition.MIDFIELDER -> R.string.player_position_midfielder
                PlayerPosition.FORWARD -> R.string.player_position_forward
                PlayerPosition.UNKNOWN -> R.string.player_position_unknown
            }
        ))
        val club = player.careers.findClubCareer()
        // When no club career is found the text is set to null, so the club line shows empty.
        viewBinding.clubText.text = club?.let { getString(R.string.player_profile_club, it.team?.name.orEmpty(), it.jerseyNumber) }
        // Only the first nationality's flag is shown, and with no nationality null is passed.
        viewBinding.imgNationality.loadWithClear(player.nationality.firstOrNull()?.flag?.url)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only the first.
        trackScreen()
    }
}
