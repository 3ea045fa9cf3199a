/*
 * Sort orders handed to comment loaders; OLDEST is the presenter's default.
 */
package app.comment2

enum class CommentSort {
    BEST, NEWEST, OLDEST
}
