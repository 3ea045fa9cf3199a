/*
 * Turns an RPC status code and an optional message into a ServerErrorException subtype. Five codes
 * map to dedicated exceptions, and any other code falls back on the message text.
 */
package errors

import app.community.RpcStatusCode as StatusCode
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.InternalServerErrorException
import etalon.sports.ru.api.error.InvalidArgumentErrorException
import etalon.sports.ru.api.error.PermissionErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.api.error.StringException
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.api.error.UnknownException

/**
 * Stateless do-nothing callback handed to UnauthenticatedErrorException, so that exception has no
 * action to run.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {}
}

/**
 * A null status code falls to the else branch. For example, (null, "timeout") yields
 * StringException("timeout") and (null, null) yields UnknownException. The four branches that take
 * a message use an empty string when the message is null.
 */
fun toServerException(statusCode: StatusCode?, errorMessage: String?): ServerErrorException =
    when (statusCode) {
        // The error message is dropped for this code; only the no-op callback is passed.
        StatusCode.UNAUTHENTICATED -> UnauthenticatedErrorException(NoOpAction)
        StatusCode.PERMISSION_DENIED -> PermissionErrorException(errorMessage ?: "")
        StatusCode.INVALID_ARGUMENT -> InvalidArgumentErrorException(errorMessage ?: "")
        StatusCode.INTERNAL -> InternalServerErrorException(errorMessage ?: "")
        StatusCode.ALREADY_EXISTS -> AlreadyExistsErrorException(errorMessage ?: "")
        else -> if (errorMessage != null) StringException(errorMessage) else UnknownException()
    }
