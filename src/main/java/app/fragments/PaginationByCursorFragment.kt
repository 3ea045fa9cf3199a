package app.fragments

import v.r_2
import x.n_2
import x.o_2
import x.p_2

/**
 * endCursor is non-null, so a response without it fails in map instead of producing a placeholder
 * cursor.
 */
class PaginationByCursorFragment(
    val __typename: String,
    val endCursor: String,
    val hasNextPage: Boolean
) {
	val marshaller: n_2
		get() {
			return object: n_2 {
				override fun a(writer: p_2) {
					writer.d(fields[0], __typename)
					writer.d(fields[1], endCursor)
					writer.i(fields[2], hasNextPage)
				}
			}
		}

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is PaginationByCursorFragment) {
			return false
		}
		if (__typename != other.__typename) return false
		if (endCursor != other.endCursor) return false
		if (hasNextPage != other.hasNextPage) return false
		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		result = 31 * result + endCursor.hashCode()
		// The flag adds 1 or 0. For example, with both string hashes at 0, true gives 1 and false
		// gives 0, so the two states hash apart when the strings match.
		result = 31 * result + (if (hasNextPage) 1 else 0)
		return result
	}

	override fun toString(): String {
		var result = "PaginationByCursorFragment("
		result += "__typename=${this.__typename}, "
		result += "endCursor=${this.endCursor}, "
		result += "hasNextPage=${this.hasNextPage}"
		result += ")"
		return result
	}

	companion object Mapper {
		private val fields: Array<r_2> = arrayOf(
			r_2.g.i("__typename", "__typename", null, false, null),
			r_2.g.i("endCursor", "endCursor", null, false, null),
			r_2.g.a("hasNextPage", "hasNextPage", null, false, null)
		)
		private val fragmentDefinition: String = """fragment PaginationByCursorFragment on PaginationByCursor {
			|  __typename
			|  endCursor
			|  hasNextPage
			|}""".trimMargin()
		/**
		 * Each `!!` throws NullPointerException when the reader returns null for that field.
		 */
		fun map(reader: o_2): PaginationByCursorFragment {
			return PaginationByCursorFragment(
				__typename = reader.a(fields[0])!!,
				endCursor = reader.a(fields[1])!!,
				hasNextPage = reader.h(fields[2])!!
			)
		}
	}
}
