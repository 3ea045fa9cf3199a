package callback

/**
 * An error that the API answered with, as against a network or client failure.
 */
open class ApiException(message: String?) : RuntimeException(message)
