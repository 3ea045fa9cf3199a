package etalon.sports.ru.extension

import android.util.Log
import com.apollographql.apollo.api.Response
import etalon.sports.ru.api.error.ServerErrorException

/**
 * The first error the backend sent for the operation [name], or null when it sent none. The
 * error's own message is kept, so an UNAUTHENTICATED answer is still told apart.
 */
fun Response<*>.extractError(name: String): Throwable? =
    errors?.firstOrNull()?.let { error -> ServerErrorException(error.message.ifEmpty { name }) }

/**
 * Throws the first error the backend sent with this response.
 */
fun Response<*>.checkErrors() {
    extractError(operation.name().name())?.let { throw it }
}

fun checkResponse(response: Response<*>) {
    response.checkErrors()
}

/**
 * The first error the backend sent with this response, under the operation's name; null when none.
 */
fun Response<*>.errorOrNull(): Throwable? = extractError(operation.name().name())

/**
 * Writes the operation's name and the errors the backend sent with it to the log.
 */
fun logResponse(response: Response<*>) {
    Log.d("Apollo", "${response.operation.name().name()}: ${response.errors?.map { it.message } ?: "ok"}")
}
