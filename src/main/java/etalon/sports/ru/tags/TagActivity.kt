package etalon.sports.ru.tags

import android.os.Bundle
import app.activity.FragmentHostActivity

/**
 * The news of a tag, opened with its id, title and type; the toolbar shows the tag's title.
 */
class TagActivity : FragmentHostActivity("player.news.PlayerNewsFragment", "tag") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("arg_tag_title")
    }
}
