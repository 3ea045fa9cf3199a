package youtube.player.listener

/**
 * Told by FullScreenHelper when the player view enters or leaves full screen.
 */
interface FullScreenListener {
    fun onEnterFullScreen()
    fun onExitFullScreen()
}
