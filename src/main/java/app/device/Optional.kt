/*
 * Wraps a possibly null value, with one shared empty instance for absence. Equality and hashing
 * follow the wrapped value, so two empties are equal and hash to 0.
 */
package app.device

import java.util.NoSuchElementException
import java.util.Objects

class Optional<T> private constructor(private val value: T?) {

    val isPresent: Boolean
        get() = value != null

    /**
     * Throws NoSuchElementException on an empty instance, so check isPresent first.
     */
    fun get(): T {
        return value ?: throw NoSuchElementException("No value present")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Optional<*>) {
            return false
        } else {
            val optional = other as Optional<*>
            return this.value == optional.value
        }
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return value?.let { "Optional[$it]" } ?: "Optional.empty"
    }

    companion object {
        private val EMPTY = Optional(null)

        fun <T> empty(): Optional<T> {
            // The unchecked cast works for any T because the shared empty instance holds no value.
            return EMPTY as Optional<T>
        }

        fun <T> of(value: T): Optional<T> {
            // A null argument throws NullPointerException here. Use ofNullable to get empty
            // instead.
            return Optional(Objects.requireNonNull(value))
        }

        fun <T> ofNullable(value: T?): Optional<T> {
            return if (value == null) empty() else of(value)
        }
    }
}
