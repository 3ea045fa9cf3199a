/*
 * Lists four push categories; each ordinal follows its declaration order.
 */
package app.notifications2

enum class PushCategory {
    NEWS,
    MATCH,
    COMMENT,
    CHAT,
}
