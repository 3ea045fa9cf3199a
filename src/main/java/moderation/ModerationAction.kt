/*
 * Enumerates three moderation operations: rating, deleting and reversing.
 */
package moderation

enum class ModerationAction{
    RATE, DELETE, REVERSE
}
