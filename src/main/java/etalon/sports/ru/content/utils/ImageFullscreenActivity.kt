package etalon.sports.ru.content.utils

import app.activity.FragmentHostActivity

/**
 * A news item's photo, full screen.
 */
class ImageFullscreenActivity : FragmentHostActivity("etalon.sports.ru.content.utils.ImageFullscreenFragment", "image_fullscreen")
