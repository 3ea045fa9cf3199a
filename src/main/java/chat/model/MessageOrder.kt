package chat.model

/**
 * The order a page of messages is asked in; the names match the GraphQL SortOrder constants.
 */
enum class MessageOrder {
    NEWEST,
    OLDEST
}
