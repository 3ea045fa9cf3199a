/*
 * Holds cursor pagination state for the PaginationByCursor type. FACTORY.invoke reads it from a
 * ResponseReader and marshaller() writes it back, both through the same positional FIELDS array,
 * where all three fields are marked required.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CommentListPageInfo(
    val __typename: String,
    val endCursor: String,
    val hasNextPage: Boolean
) {
    /**
     * Writes __typename, endCursor and hasNextPage in FIELDS order; the returned marshaller does
     * nothing until marshal is called.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], endCursor)
            writer.writeBoolean(FIELDS[2], hasNextPage)
        }
    }

    companion object FACTORY {
        private val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "endCursor",
                "endCursor",
                null,
                false,
                null
            ),
            ResponseField.forBoolean(
                "hasNextPage",
                "hasNextPage",
                null,
                false,
                null
            )
        )

        private const val QUERY_DOCUMENT: String = """fragment CommentListPageInfo on PaginationByCursor {
  __typename
  endCursor
  hasNextPage
}"""

        /**
         * Each !! turns a missing or null field into NullPointerException, so a response without
         * endCursor fails here instead of yielding a null cursor.
         */
        operator fun invoke(reader: ResponseReader): CommentListPageInfo {
            val __typename = reader.readString(FIELDS[0])!!
            val endCursor = reader.readString(FIELDS[1])!!
            val hasNextPage = reader.readBoolean(FIELDS[2])!!
            return CommentListPageInfo(
                __typename,
                endCursor,
                hasNextPage
            )
        }
    }
}
