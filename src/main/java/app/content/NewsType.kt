package app.content

/**
 * GENERAL is the default that News assigns to newsType.
 */
enum class NewsType {
    GENERAL, FUN
}
