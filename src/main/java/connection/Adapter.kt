/*
 * Turns an Action into R; factories create adapters from a Type.
 */
package connection

import java.lang.reflect.Type

interface Adapter<T, out R> {
    fun adapt(call: Action<T>): R

    interface AdapterFactory {
        fun create(type: Type): Adapter<Any, Any>
    }
}
