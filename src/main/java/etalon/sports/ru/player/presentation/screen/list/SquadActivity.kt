package etalon.sports.ru.player.presentation.screen.list

import app.activity.FragmentHostActivity

/**
 * The team's squad.
 */
class SquadActivity : FragmentHostActivity("app.squad.SquadFragment", "squad")
