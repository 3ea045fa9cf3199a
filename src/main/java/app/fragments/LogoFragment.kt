/*
 * Holds the two non-null strings selected by the LogoFragment GraphQL fragment on statPic. map
 * reads them from a ResponseReader and marshaller writes them back, and both index the shared
 * fields array in the same order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class LogoFragment (
        val __typename: String,
        val main: String
) {
    /**
     * Returns a marshaller that writes __typename and then main through fields[0] and fields[1],
     * the same descriptors map reads from.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this.__typename)
            writer.writeString(fields[1], this.main)
        }
    }

    companion object Mapper {
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename",
                null, false, null),
                ResponseField.forString("main", "main",
                null, false, null)
        )

        val fragmentDefinition = "fragment LogoFragment on statPic {\n" + "  __typename\n" + "  main\n" + "}"

        /**
         * Both reads use !!, so a null __typename or main in the response throws
         * NullPointerException instead of building a partial object.
         */
        fun map(reader: ResponseReader): LogoFragment {
            return LogoFragment(
                // read a value for '__typename'
                reader.readString(fields[0])!!,
                reader.readString(fields[1])!!
            )
        }
    }
}
