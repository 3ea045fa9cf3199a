package app.news.items

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import etalon.sports.ru.content.R
import etalon.sports.ru.content.databinding.ItemNewsYoutubeBinding
import etalon.sports.ru.content.model.YoutubeModel
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.toYoutubeVideoId

/**
 * Shows a preview image until it is tapped, then hides it. The listeners are forwarded from
 * YoutubeDelegate.
 */
class YoutubeHolder(
    view: View,
    private val onEnterFullScreenListener: (Int, YouTubePlayerView) -> Unit,
    private val onExitFullScreenListener: () -> Unit,
    private val onYoutubeStateListener: (j7.d_2) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsYoutubeBinding::bind)

    /**
     * Read by the callback in loadVideo. bind sets it before the row is shown.
     */
    private lateinit var item: YoutubeModel

    /**
     * Click listeners are set once per holder, not on each bind. Tapping either the preview or the
     * play icon has the same effect.
     */
    init {
        viewBinding.imgPreview.setOnClickListener(::onPreviewClick)
        viewBinding.imgPlay.setOnClickListener(::onPlayClick)
    }

    private fun onPreviewClick(view: View) {
        hidePreview()
    }

    private fun onPlayClick(view: View) {
        hidePreview()
    }

    /**
     * Null at least when videoUrl is null; callers then skip their work.
     */
    private fun extractVideoId(model: YoutubeModel): String? {
        return model.videoUrl?.toYoutubeVideoId()
    }

    private fun loadVideo() {
        viewBinding.player.e(object : k7.a_2() {
            // When no video id can be extracted, nothing is passed to the player.
            override fun b(youTubePlayer: j7.e) {
                extractVideoId(item)?.let { videoId ->
                    youTubePlayer.d(videoId, 0f)
                }
            }

            // Every state the player reports is forwarded unchanged.
            override fun o(youTubePlayer: j7.e, state: j7.d_2) {
                onYoutubeStateListener.invoke(state)
            }
        }, true)
    }

    // Replaces the preview with the player and starts loading the video
    private fun hidePreview() {
        viewBinding.imgPreview.visibility = View.GONE
        viewBinding.imgPlay.visibility = View.GONE
        loadVideo()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(model: YoutubeModel) {
        // Must be set first, because loadVideo's callback reads it.
        item = model
        viewBinding.apply {
            player.playerUiController.e(false)
            // The fullscreen callback reads adapterPosition when it fires, so it reports where the
            // row is at that moment.
            player.c(object : k7.c_2 {
                override fun j() {
                    onExitFullScreenListener()
                }

                override fun k() {
                    onEnterFullScreenListener(
                        adapterPosition,
                        player
                    )
                }
            })

            // The preview URL comes from a string resource filled with the video id. With no id,
            // no image is requested.
            extractVideoId(model)?.let { videoId ->
                imgPreview.loadImage(root.context.getString(R.string.youtube_preview_url, videoId))
            }
        }
    }
}
