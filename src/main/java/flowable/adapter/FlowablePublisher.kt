package flowable.adapter

import cn.h_2
import connection.Action
import jr.a_2
import jr.b

/**
 * Hands every subscriber straight to the wrapped flowable, keeping no state.
 */
class FlowablePublisher<T>(
    private val flowable: h_2<T>,
) : Action<T>, a_2<T> {

    override fun d(subscriber: b<in T>) {
        flowable.d(subscriber)
    }
}
