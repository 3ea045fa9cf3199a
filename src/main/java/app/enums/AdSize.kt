package app.enums

/**
 * The size of an ad slot in a news or blog body: only a large image slot is LARGE.
 */
enum class AdSize {
    SMALL,
    LARGE
}
