package app.ads

/**
 * Where native ads go in a news list: the first before the item at adPosition, the next ones
 * after every adInterval items. Read from the remote config value "position,interval" (for
 * example "3,7"); a missing or unreadable part takes its default.
 */
data class AdsParams(
    val adPosition: Int,
    val adInterval: Int
) {
    companion object {
        private const val DEFAULT_POSITION = 3
        private const val DEFAULT_INTERVAL = 7

        fun fromConfig(config: String): AdsParams {
            val parts = config.split(",").map { it.trim().toIntOrNull() }
            return AdsParams(
                adPosition = parts.getOrNull(0) ?: DEFAULT_POSITION,
                adInterval = parts.getOrNull(1) ?: DEFAULT_INTERVAL
            )
        }
    }
}
