package etalon.sports.ru.error

/**
 * A failed REST response that carries no more than its message.
 */
class AppUnknownError(message: String) : Exception(message)
