package etalon.sports.ru.player.presentation.screen.main

import app.activity.FragmentHostActivity

/**
 * A player, opened with the player's id.
 */
class PlayerActivity : FragmentHostActivity("ui.PlayerAwayFragment", "player")
