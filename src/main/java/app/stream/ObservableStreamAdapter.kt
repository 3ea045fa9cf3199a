package app.stream

import connection.Action
import connection.Adapter
import io.reactivex.Observable

class ObservableStreamAdapter<T> :
    Adapter<T, Observable<T>> {
    /**
     * Wraps the Action as a Publisher, but the resulting Observable does not carry backpressure to
     * it.
     */
    override fun adapt(stream: Action<T>): Observable<T> {
        return Observable.fromPublisher(stream)
    }
}
