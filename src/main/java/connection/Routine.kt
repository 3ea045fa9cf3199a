package connection

/**
 * Work that runs over a channel: a callable answers calls, a producer sends messages. Each is
 * made for its channel by its factory.
 */
interface Routine {

    interface Callable {

        interface Factory {
            fun create(channel: Channel): Callable
        }
    }

    interface Producer {

        interface Factory {
            fun create(channel: Channel): Producer
        }
    }
}
