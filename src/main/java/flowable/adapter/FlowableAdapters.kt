/*
 * Extension that wraps a Flowable in a FlowablePublisher.
 */
package flowable.adapter

import io.reactivex.Flowable

fun <T> Flowable<T>.OriginObservable(): FlowablePublisher<T> {
    return FlowablePublisher(this)
}
