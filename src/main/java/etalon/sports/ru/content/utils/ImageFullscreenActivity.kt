package etalon.sports.ru.content.utils

import app.activity.FragmentHostActivity

/**
 * A news item's photo, full screen.
 */
class ImageFullscreenActivity : FragmentHostActivity(null, "image_fullscreen")
