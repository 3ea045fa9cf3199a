package app.base

/**
 * Base for mappers whose transform may return null for an input it can't map.
 */
abstract class DataMapper<K, F : Any> {

	abstract fun transform(first: K): F?

	fun map(first: K): F? {
		return mapEntity(first)
	}

	fun mapAll(entities: List<K>): List<F> {
		return mapNotNullList(entities)
	}

	fun mapNonNull(first: K): F {
		// Throws if transform returns null, since F is non-null.
		return castNonNull(first)
	}

	private fun mapEntity(first: K): F? {
		return transform(first)
	}

	private fun mapNotNullList(first: List<K>): List<F> {
		// Inputs that transform to null are dropped, so the result may be shorter than the input.
		return first.mapNotNull {
			mapEntity(it)
		}
	}

	private fun castNonNull(first: K): F {
		return transform(first) as F
	}

}
