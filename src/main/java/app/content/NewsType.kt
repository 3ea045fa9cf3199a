package app.content

/**
 * GENERAL is the default that NewsEntity assigns to newsType.
 */
enum class NewsType {
    GENERAL, FUN
}
