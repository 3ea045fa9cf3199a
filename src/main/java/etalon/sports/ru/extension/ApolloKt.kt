package etalon.sports.ru.extension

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
