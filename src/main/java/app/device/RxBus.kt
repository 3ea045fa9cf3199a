/*
 * A process-wide event bus. Posts reach only current subscribers, with no replay, and
 * serialization lets threads post concurrently.
 */
package app.device

object RxBus {

	private val relay: com.jakewharton.rxrelay2.Relay<Any> = com.jakewharton.rxrelay2.PublishRelay.create<Any>().toSerialized()

	fun post(event: Any) {
		relay.accept(event)
	}

	fun getEvents(): io.reactivex.Observable<Any> {
		return relay
	}
}
