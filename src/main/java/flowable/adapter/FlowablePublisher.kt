package flowable.adapter

import cn.h_2
import connection.Action
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * Hands every subscriber straight to the wrapped flowable, keeping no state.
 */
class FlowablePublisher<T>(
    private val flowable: h_2<T>,
) : Action<T>, Publisher<T> {

    override fun subscribe(subscriber: Subscriber<in T>) {
        flowable.d(subscriber)
    }
}
