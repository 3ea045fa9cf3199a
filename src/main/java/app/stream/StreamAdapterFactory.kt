package app.stream

import connection.Adapter
import java.lang.reflect.Type
import io.reactivex.Flowable
import io.reactivex.Observable
import reflection.Types.getRawType

/**
 * Picks a stream adapter from the raw class of the requested return type.
 */
class StreamAdapterFactory : Adapter.AdapterFactory {
    override fun create(type: Type): Adapter<Any, Any> {
        val rawType = getRawType(type)
        // Type arguments are ignored. For example, Flowable<String> resolves to Flowable and gets
        // FlowableStreamAdapter. Any other raw type, such as Single, throws
        // IllegalArgumentException naming the type.
        return when (rawType) {
            Flowable::class.java -> FlowableStreamAdapter()
            Observable::class.java -> ObservableStreamAdapter()
            else -> throw IllegalArgumentException("$type is not supported by this StreamAdapterFactory")
        }
    }
}
