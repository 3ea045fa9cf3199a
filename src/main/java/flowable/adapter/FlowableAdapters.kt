package flowable.adapter

import cn.h_2

/**
 * Each call creates a new wrapper around this same flowable instance.
 */
fun <T> h_2<T>.OriginObservable(): FlowablePublisher<T> {
    return FlowablePublisher(this)
}
