package connection

/**
 * Declares nothing beyond stream.Source; it marks sources an Adapter accepts.
 */
interface Action<T> : stream.Source<T> {
}
