/*
 * Four display states: the three that StatusKind lists, plus DEFAULT.
 */
package layout

enum class DisplayState {
    DEFAULT,
    ACTIVE,
    INACTIVE,
    WAITING,
}
