package app.stream

import connection.Action
import connection.Adapter
import io.reactivex.Flowable

/**
 * Adapts an Action stream to an RxJava Flowable by treating it as a Publisher.
 */
class FlowableStreamAdapter<T> : Adapter<T, Flowable<T>> {
    override fun adapt(stream: Action<T>): Flowable<T> {
        return Flowable.fromPublisher(stream)
    }
}
