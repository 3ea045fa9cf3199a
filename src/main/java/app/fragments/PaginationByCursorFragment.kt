/*
 * Holds cursor-based paging data, the end cursor and whether another page follows, read from and
 * written to a GraphQL response. Mapper.map reads the three fields by index from a ResponseReader.
 * The marshaller writes them back with the same fields array, so both must keep the same order.
 * equals and hashCode cover all three properties.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class PaginationByCursorFragment(
    val __typename: String,
    val endCursor: String,
    val hasNextPage: Boolean
) {
	val marshaller: ResponseFieldMarshaller
		get() {
			return object: ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(fields[0], __typename)
					writer.writeString(fields[1], endCursor)
					// The boolean is written with writeBoolean under the third field, matching
					// readBoolean in map.
					writer.writeBoolean(fields[2], hasNextPage)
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
		// The boolean adds 1 or 0. With a __typename hash h and a cursor hash c, true gives
		// 31*(31*h+c)+1 and false gives 31*(31*h+c).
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
		private val fields: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("endCursor", "endCursor", null, false, null),
			ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
		)
		private val fragmentDefinition: String = """fragment PaginationByCursorFragment on PaginationByCursor {
			|  __typename
			|  endCursor
			|  hasNextPage
			|}""".trimMargin()
		/**
		 * Each !! throws NullPointerException if the response has null or no value for that field,
		 * so a page without endCursor cannot be mapped.
		 */
		fun map(reader: ResponseReader): PaginationByCursorFragment {
			return PaginationByCursorFragment(
				__typename = reader.readString(fields[0])!!,
				endCursor = reader.readString(fields[1])!!,
				hasNextPage = reader.readBoolean(fields[2])!!
			)
		}
	}
}
