/*
 * Declares two cleanup operations, release and dispose, which every implementer must provide.
 */
package app.comments

interface Disposable {
    abstract fun release()

    abstract fun dispose()

}
