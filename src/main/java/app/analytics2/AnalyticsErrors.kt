/*
 * Turns an error into a short string: "non_auth" for unauthenticated errors, otherwise the
 * exception followed by its message. A null error gives "null null".
 */
package app.analytics2

import android.content.Context
import errorhandling.isUnauthenticatedError
import errorhandling.isUnauthenticatedMessage
import etalon.sports.ru.api.error.UnauthenticatedErrorException

/**
 * The Context receiver is not used here; only the unauthenticated check differs from
 * errorDescription.
 */
fun Context.describeError(e: Throwable?): String {
    return when {
        isUnauthenticatedError(e?.message) || e is UnauthenticatedErrorException -> "non_auth"
        else -> "$e ${e?.message}"
    }
}

fun errorDescription(e: Throwable?): String {
    return when {
        isUnauthenticatedMessage(e?.message) || e is UnauthenticatedErrorException -> "non_auth"
        else -> "$e ${e?.message}"
    }
}
