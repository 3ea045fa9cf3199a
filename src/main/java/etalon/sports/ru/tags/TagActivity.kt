package etalon.sports.ru.tags

import app.activity.FragmentHostActivity

/**
 * The news of a tag, opened with its id, title and type.
 */
class TagActivity : FragmentHostActivity("player.news.PlayerNewsFragment", "tag")
