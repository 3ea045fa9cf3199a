/*
 * Chooses an adapter by raw type: an Action with any type arguments passes through unchanged, and
 * any other type throws IllegalArgumentException.
 */
package app.flow.adapter

import connection.Action
import connection.Adapter
import reflection.Types
import java.lang.reflect.Type

internal class StreamAdapterFactory : Adapter.AdapterFactory {

    override fun create(type: Type): Adapter<Any, Any> {
        return when (Types.getRawType(type)) {
            Action::class.java -> PassthroughStreamAdapter()
            else -> throw IllegalArgumentException("$type is not supported.")
        }
    }
}
