// Stand-in for the ad mediation SDK's property holding a listener (the SDK's core is not in the
// tree): a plain value, null until set.
package com.velvovik.internal

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ListenerProperty<T : Any>(private var value: T?) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
