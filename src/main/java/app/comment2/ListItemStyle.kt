/*
 * Three list item styles: ICON, SNIPPET and SEE_ALL.
 */
package app.comment2

enum class ListItemStyle {
    ICON, SNIPPET, SEE_ALL
}
