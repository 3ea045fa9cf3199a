package app.socket

import n6.c_2

/**
 * out T lets a body with any payload type be used where SubscriptionGraphQLBody<Any> is expected.
 */
data class SubscriptionGraphQLBody<out T>(
    @c_2("id")
    val id: String,
    @c_2("type")
    val type: String,
    @c_2("payload")
    val payload: T?
)
