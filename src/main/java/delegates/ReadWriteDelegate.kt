/*
 * Adds setValue so a var property can delegate both reads and writes here.
 */
package delegates

import kotlin.reflect.KProperty

interface ReadWriteDelegate<T, V> : ReadableDelegate<T, V> {

    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
