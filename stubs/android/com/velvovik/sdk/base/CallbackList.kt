// Stand-in for the ad mediation SDK's list of callbacks (the SDK's core is not in the tree): a singly
// linked list that its owner walks from first through next.
package com.velvovik.sdk.base

class CallbackList<T> {

    class Node<T>(val value: T) {
        var next: Node<T>? = null
            internal set
    }

    var first: Node<T>? = null
        private set

    fun add(value: T) {
        val node = Node(value)
        var last = first ?: run {
            first = node
            return
        }
        while (true) last = last.next ?: break
        last.next = node
    }

    fun clear() {
        first = null
    }
}
