package connection

/**
 * Declares nothing beyond Publisher; it marks sources an Adapter accepts.
 */
interface Action<T> : org.reactivestreams.Publisher<T> {
}
