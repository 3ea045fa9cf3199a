/*
 * Turns a Retrofit response into one of three outcomes: a value, a success without content, or a
 * failure wrapping an AppUnknownError built from the error body text.
 */
package api

import etalon.sports.ru.error.AppUnknownError
import java.io.IOException
import retrofit2.Response

sealed class Result<out T> {

    class Success<out T>(private val value: T) : Result<T>()

    class EmptyResult<T> : Result<T>()

    class Failure<out T>(private val error: Throwable) : Result<T>()

    companion object ResultFactory {
        @Throws(IOException::class)
        fun <T> fromResponse(response: Response<T>): Result<T> {
            // A 204 counts as empty even if a body object was produced, and so does any other
            // success with a null body.
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null && response.code() != 204) {
                    Success(body)
                } else {
                    EmptyResult()
                }
            } else {
                // A null or empty message falls back to response.message(), so the error always
                // carries some text.
                val errorMessage = when (val message = response.errorBody()?.string()) {
                    null, "" -> response.message()
                    else -> message
                }
                val error = AppUnknownError(errorMessage)
                Failure(error)
            }
        }

        fun <T> failure(error: Throwable) = Failure<T>(error)
    }
}
