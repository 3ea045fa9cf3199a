package etalon.sports.ru.extension

/**
 * Stands in for a value that should have been there: reports [message] as an error and gives
 * [default].
 */
fun <T> orDefault(message: String, default: T): T {
    IllegalStateException(message).logError()
    return default
}
