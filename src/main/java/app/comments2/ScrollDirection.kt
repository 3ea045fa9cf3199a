/*
 * Picks whether updateProgressItem puts the loading row at the top or the bottom.
 */
package app.comments2

enum class ScrollDirection {
    TOP,
    BOTTOM
}
