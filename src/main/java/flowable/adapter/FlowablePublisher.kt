/*
 * Wraps an RxJava Flowable as a Reactive Streams Publisher; subscribing hands the subscriber
 * straight to the Flowable.
 */
package flowable.adapter

import io.reactivex.Flowable
import connection.Action
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class FlowablePublisher<T>(
    private val flowable: Flowable<T>,
) : Action<T>, Publisher<T> {

    override fun subscribe(subscriber: Subscriber<in T>) {
        flowable.subscribe(subscriber)
    }
}
