/*
 * Declares the getValue operator needed to delegate a read-only property.
 */
package delegates

import kotlin.reflect.KProperty

interface ReadableDelegate<T, V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
