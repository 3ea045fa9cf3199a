package app.mapper6

import app.content.Subtitle
import app.model.SubtitleModel

/**
 * Level is copied unchanged, and no range is enforced here.
 */
fun Subtitle.mapLabel() = SubtitleModel(text, level)
