/*
 * Adapts a lambda into a Routine.Producer.Factory; create runs it on each given channel.
 */
package flowable.adapter

import connection.Channel
import connection.Routine

class ChannelProducerFactory(
    private val createCallable: (Channel) -> Routine.Producer
) : Routine.Producer.Factory {

    override fun create(channel: Channel): Routine.Producer {
        return createCallable(channel)
    }
}
