package api

import etalon.sports.ru.error.AppUnknownError
import java.io.IOException
import lr.s_2

sealed class Result<out T> {

    class Success<out T>(private val value: T) : Result<T>()

    class EmptyResult<T> : Result<T>()

    class Failure<out T>(private val error: Throwable) : Result<T>()

    companion object ResultFactory {
        @Throws(IOException::class)
        fun <T> fromResponse(response: s_2<T>): Result<T> {
            return if (response.e()) {
                val body = response.a()
                // A null body gives EmptyResult. So does status 204, even when the body is
                // non-null.
                if (body != null && response.b() != 204) {
                    Success(body)
                } else {
                    EmptyResult()
                }
            } else {
                // A null or empty message falls back to response.f(), so the error always carries
                // some text.
                val errorMessage = when (val message = response.d()?.y()) {
                    null, "" -> response.f()
                    else -> message
                }
                val error = AppUnknownError(errorMessage)
                Failure(error)
            }
        }

        fun <T> failure(error: Throwable) = Failure<T>(error)
    }
}
