package ads

/**
 * What happened to an ad that the app shows itself: it was seen, or it was tapped.
 */
enum class AdEvent {
    VIEW,
    CLICK,
}
