/*
 * Wraps a loaded value with its `LoadState` plus any error, request inputs, paging info and origin
 * flag; the companion factories build one instance per state.
 */
package app.comments

import common.PageInfo
import app.comments.LoadState.*

data class Resource<out T>(
    val status: LoadState,
    val data: T? = null,
    val error: Throwable? = null,
    val inputData: Map<Any, Any>? = null,
    val isFromDataBase: Boolean = false,
    val pageInfo: PageInfo? = null,
) {
    companion object {
        fun <T> success(
            data: T,
            inputData: Map<Any, Any>,
            pageInfo: PageInfo? = null,
            isFromDataBase: Boolean = false
        ) =
            Resource(SUCCESS, data, inputData = inputData, isFromDataBase = isFromDataBase,pageInfo = pageInfo)

        /**
         * Carries only the status; every other field keeps its default.
         */
        fun <T> loading(): Resource<T> = Resource(LOADING)
        /**
         * Sets `isFromDataBase` to true, and can keep previous `data` alongside the error.
         */
        fun <T> error(error: Throwable?, data: T? = null, inputData: Map<Any, Any>): Resource<T> =
            Resource(ERROR, data, error, isFromDataBase = true, inputData = inputData)
        fun <T> empty(data: T? = null) = Resource<T>(EMPTY, data)
    }
}
