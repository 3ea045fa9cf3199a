/*
 * Base class for converters in which map, mapAll and mapNonNull all delegate to the abstract
 * transform, which may take and return null.
 */
package app.base

abstract class DataMapper<K, F : Any> {

	abstract fun transform(value: K?): F?

	fun map(input: K?): F? {
		return mapEntity(input)
	}

	fun mapAll(entities: List<K?>): List<F> {
		return mapNotNullList(entities)
	}

	fun mapNonNull(input: K?): F {
		return castNonNull(input)
	}

	private fun mapEntity(first: K?): F? {
		return transform(first)
	}

	private fun mapNotNullList(first: List<K?>): List<F> {
		// Elements whose transform result is null are dropped, so the output can be shorter than
		// the input.
		return first.mapNotNull {
			mapEntity(it)
		}
	}

	private fun castNonNull(first: K?): F {
		return transform(first) as F
	}

}
