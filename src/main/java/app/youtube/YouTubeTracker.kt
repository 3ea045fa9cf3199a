/*
 * Listens to a YouTube player and records the last video id, the last reported second, whether it
 * is playing and whether an HTML5 player error happened. loadPendingVideo uses this record to
 * restore the video at that second. It does so only after onError has stored such an error, and
 * playWhenReady decides whether a playing video is loaded or only cued.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeTracker : AbstractYouTubePlayerListener() {
    private var videoId: String? = null
    private var currentSecond: Float = 0f

    private var isPlaying: Boolean = false
    private var playWhenReady: Boolean = false
    private var html5Error: PlayerError? = null

    fun enablePlayWhenReady() {
        playWhenReady = true
    }

    fun disablePlayWhenReady() {
        playWhenReady = false
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    // After an HTML5 player error, reloads the last video at the last known second.
    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        // With no video id reported yet, nothing is restored, but the error below is still
        // cleared.
        videoId?.let {
            if (isPlaying && html5Error == PlayerError.HTML_5_PLAYER) {
                // With playWhenReady true the video loads and plays from currentSecond; with it
                // false the video is only cued there.
                youTubePlayer.loadOrCueVideo(playWhenReady, it, currentSecond)
            } else if (!isPlaying && html5Error == PlayerError.HTML_5_PLAYER) {
                youTubePlayer.cueVideo(it, currentSecond)
            }
        }
        // The error is cleared on every call, so a second call restores nothing until another
        // HTML5 error arrives.
        html5Error = null
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        this.currentSecond = second
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            PlayerState.PLAYING -> isPlaying = true
            // Other states, such as buffering, keep the previous value.
            PlayerState.ENDED, PlayerState.PAUSED -> isPlaying = false
            else -> {}
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER) {
            // Other errors are ignored and don't clear an HTML5 error stored earlier.
            html5Error = error
        }
    }
}
