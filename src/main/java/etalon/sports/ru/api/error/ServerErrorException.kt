/*
 * Server error types that all extend ServerErrorException, so a caller can catch the base type or
 * one status. Five take their message from the caller. UnauthenticatedErrorException carries a
 * fixed message and a callback, and UnknownException carries none.
 */
package etalon.sports.ru.api.error

import callback.ApiException
import etalon.sports.ru.base.R

/**
 * The errors that the server reports, one class a status (errors/ErrorMapper.kt maps them).
 */
open class ServerErrorException(message: String?) : ApiException(message)

/**
 * The message is always UNAUTHENTICATED; onAuthenticated is held for whoever handles the error to
 * run.
 */
class UnauthenticatedErrorException(val onAuthenticated: () -> Unit) : ServerErrorException("UNAUTHENTICATED")

class PermissionErrorException(message: String) : ServerErrorException(message)

class InvalidArgumentErrorException(message: String) : ServerErrorException(message)

class InternalServerErrorException(message: String) : ServerErrorException(message)

class AlreadyExistsErrorException(message: String) : ServerErrorException(message) {

    /**
     * A new Details on each call, always with the same string resource, whatever this exception's
     * message says.
     */
    fun details(): Details = Details(R.string.error_already_exists)

    class Details(private val messageResId: Int) {
        fun messageResId(): Int = messageResId
    }
}

class StringException(message: String) : ServerErrorException(message)

/**
 * The message is null, so getMessage returns null.
 */
class UnknownException : ServerErrorException(null)
