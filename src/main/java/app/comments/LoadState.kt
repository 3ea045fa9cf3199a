/*
 * Possible outcomes of a load: success, error, empty result, or still loading.
 */
package app.comments

enum class LoadState {
    SUCCESS,

    ERROR,

    EMPTY,

    LOADING
}
