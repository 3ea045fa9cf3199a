package adapter

import api.Result
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets an Api method return [Result]: the call runs when the method is called, and its response
 * becomes a Result through [Result.fromResponse]; a network failure becomes a Failure. Other return
 * types are left to the next factory.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Result::class.java || returnType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Result<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Result<Any> = try {
                Result.fromResponse(call.execute())
            } catch (e: IOException) {
                Result.failure(e)
            }
        }
    }
}
