/*
 * Plays videoId from startSeconds when load is true; otherwise it only cues the video.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(load: Boolean, videoId: String, startSeconds: Float) {
    if (load) {
        this.loadVideo(videoId, startSeconds)
    } else {
        this.cueVideo(videoId, startSeconds)
    }
}
