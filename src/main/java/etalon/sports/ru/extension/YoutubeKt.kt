package etalon.sports.ru.extension

import android.net.Uri

/**
 * The video id of a YouTube link (watch?v=, youtu.be/, embed/ forms), or null when the link holds none.
 */
fun String.toYoutubeVideoId(): String? {
    val uri = Uri.parse(this)
    uri.getQueryParameter("v")?.takeIf { it.isNotBlank() }?.let { return it }
    val segments = uri.pathSegments
    return when {
        uri.host?.endsWith("youtu.be") == true -> segments.firstOrNull()
        segments.size >= 2 && segments[0] in listOf("embed", "v", "shorts") -> segments[1]
        else -> null
    }?.takeIf { it.isNotBlank() }
}
