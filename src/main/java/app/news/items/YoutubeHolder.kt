/*
 * Shows a video row as a preview image with a play button that turns into an embedded YouTube
 * player on tap. Either tap hides both images and calls loadVideo. On first use it initializes the
 * player once and loads the current item when the player reports ready; later taps load straight
 * into the ready player. bind stores the model, pauses any playing video and restores the preview,
 * while full-screen and state events go to the constructor callbacks.
 */
package app.news.items

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import etalon.sports.ru.content.R
import etalon.sports.ru.content.databinding.ItemNewsYoutubeBinding
import app.model.YoutubeModel
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.toYoutubeVideoId

class YoutubeHolder(
    view: View,
    private val onEnterFullScreenListener: (Int, YouTubePlayerView) -> Unit,
    private val onExitFullScreenListener: () -> Unit,
    private val onYoutubeStateListener: (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsYoutubeBinding::bind)

    /**
     * Set by bind and read by loadVideo and onReady, so playback uses the model bound most
     * recently.
     */
    private lateinit var item: YoutubeModel

    /**
     * Set once the player reports it is ready; later taps load the current item into it directly.
     */
    private var youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer? = null

    /**
     * Keeps initialize to one call per holder, even when a second tap comes before onReady sets
     * youTubePlayer.
     */
    private var playerInitialized = false

    /**
     * A single kept instance lets bind remove it before adding it again, so rebinding never stacks
     * duplicate registrations.
     */
    private val fullScreenListener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerExitFullScreen() {
            onExitFullScreenListener()
        }

        override fun onYouTubePlayerEnterFullScreen() {
            onEnterFullScreenListener(
                adapterPosition,
                viewBinding.player
            )
        }
    }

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

    private fun extractVideoId(model: YoutubeModel): String? {
        return model.videoUrl?.toYoutubeVideoId()
    }

    private fun loadVideo() {
        val readyPlayer = youTubePlayer
        if (readyPlayer != null) {
            extractVideoId(item)?.let { videoId ->
                readyPlayer.loadVideo(videoId, 0f)
            }
            return
        }
        if (playerInitialized) return
        playerInitialized = true
        viewBinding.player.initialize(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
                this@YoutubeHolder.youTubePlayer = youTubePlayer
                // item is read when the player becomes ready, not at tap time, so a rebind in
                // between loads the new video.
                extractVideoId(item)?.let { videoId ->
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            }

            override fun onStateChange(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer, state: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState) {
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
        item = model
        // Pausing stops a video from the previous item from playing on after the holder is
        // recycled for another row.
        youTubePlayer?.pause()
        viewBinding.apply {
            imgPreview.visibility = View.VISIBLE
            imgPlay.visibility = View.VISIBLE
            player.playerUiController.showUi(false)
            player.removeFullScreenListener(fullScreenListener)
            player.addFullScreenListener(fullScreenListener)

            // The thumbnail URL is built from the video id through a string resource; no image is
            // requested when the id is null.
            extractVideoId(model)?.let { videoId ->
                imgPreview.loadImage(root.context.getString(R.string.youtube_preview_url, videoId))
            }
        }
    }
}
