/*
 * Converts a poll Option selection between Apollo's response reader and writer and an immutable
 * value. fromReader reads six fields by their position in RESPONSE_FIELDS, and marshaller writes
 * them back in the same order.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PollOptionFragment(val __typename: String, val id: String, val text: String,
        val votesCount: Int, val order: Int, val percents: Int) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], text)
            writer.writeInt(RESPONSE_FIELDS[3], votesCount)
            writer.writeInt(RESPONSE_FIELDS[4], order)
            writer.writeInt(RESPONSE_FIELDS[5], percents)
        }
    }

    companion object {
        private val FRAGMENT_DEFINITION: String = """fragment PollOptionFragment on Option {
          |  __typename
          |  id
          |  text
          |  votesCount
          |  order
          |  percents
          |}""".trimMargin()

        /**
         * Index 0 __typename, 1 id, 2 text, 3 votesCount, 4 order, 5 percents, and all six are
         * marked non-optional. marshaller and fromReader both address fields by these indices, so
         * reordering this array changes both.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forInt("votesCount", "votesCount", null, false, null),
        ResponseField.forInt("order", "order", null, false, null),
        ResponseField.forInt("percents", "percents", null, false, null)
        )

        /**
         * Each read is forced with !!, so a null or missing value for any field throws
         * NullPointerException. id is read through the ID custom-scalar descriptor as a String.
         */
        fun fromReader(reader: ResponseReader): PollOptionFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField)!!
            val text = reader.readString(RESPONSE_FIELDS[2])!!
            val votesCount = reader.readInt(RESPONSE_FIELDS[3])!!
            val order = reader.readInt(RESPONSE_FIELDS[4])!!
            val percents = reader.readInt(RESPONSE_FIELDS[5])!!
            return PollOptionFragment(__typename, id, text, votesCount, order, percents)
        }
    }
}
