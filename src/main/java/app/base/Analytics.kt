/*
 * Event-tracking contract; emptyParams supplies a shared empty-parameter default for implementers.
 */
package app.base

/**
 * Интерфейс для аналитики.
 */
interface Analytics {

	fun trackEvent(event: Map<String, Any?>)

	fun emptyParams(): Map<String, Any> {
		return emptyMap()
	}
}
