/*
 * Adapts a lambda into a Routine.Callable.Factory; each create call runs the lambda with the given
 * channel.
 */
package flowable.adapter

import connection.Channel
import connection.Routine

class ChannelCallableFactory(
    private val createCallable: (Channel) -> Routine.Callable
) : Routine.Callable.Factory {

    override fun create(channel: Channel): Routine.Callable {
        return createCallable(channel)
    }
}
