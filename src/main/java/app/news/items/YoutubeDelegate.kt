/*
 * Adapter delegate for YoutubeModel rows that inflates the video layout into a YoutubeHolder. It
 * passes three callbacks: entering full screen with the adapter position and player view, leaving
 * full screen, and each player state change. Binding only hands the model to YoutubeHolder.bind,
 * which resets the row to its preview.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import etalon.sports.ru.content.R
import app.model.YoutubeModel
import etalon.sports.ru.extension.inflate

internal class YoutubeDelegate(
    private val onEnterFullScreenListener: (Int, YouTubePlayerView) -> Unit,
    private val onExitFullScreenListener: () -> Unit,
    private val onYoutubeStateListener: (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState) -> Unit
) : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is YoutubeModel
    }

    /**
     * Payloads are ignored, so even a partial update rebinds the whole row and pauses any playing
     * video.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as YoutubeHolder).bind(items[position] as YoutubeModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return YoutubeHolder(
            inflate(parent, R.layout.item_news_youtube),
            onEnterFullScreenListener,
            onExitFullScreenListener,
            onYoutubeStateListener
        )
    }
}
