package app.device

/**
 * One process-wide bus: post and getEvents share a single relay.
 */
object RxBus {

	private val relay: i7.c_2<Any> = i7.b.F<Any>().D()

	fun post(event: Any) {
		relay.accept(event)
	}

	fun getEvents(): io.reactivex.Observable<Any> {
		return relay
	}
}
