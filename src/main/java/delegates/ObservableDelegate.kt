/*
 * Backs a property with a stored value. Each assignment asks shouldChange, which returns true by
 * default, and a refusal keeps the old value without calling onChange. onChange runs after the
 * store, so reads there see the new value.
 */
package delegates

import kotlin.reflect.KProperty

abstract class ObservableDelegate<V>(
    private var value: V
) : ReadWriteDelegate<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        val newValue = value

        if (!shouldChange(property, oldValue, newValue)) {
            return
        }

        this.value = newValue

        onChange(property, oldValue, newValue)
    }

    protected open fun shouldChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    protected abstract fun onChange(property: KProperty<*>, oldValue: V, newValue: V)
}
