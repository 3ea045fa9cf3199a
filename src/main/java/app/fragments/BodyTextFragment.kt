/*
 * Reads and writes a GraphQL body-text fragment through Apollo's response reader and writer. Each
 * Mapper companion pairs a fields array with a map function that builds an instance from a
 * ResponseReader. Each instance's marshaller writes back through a ResponseWriter using the same
 * indices, and the nested format object is handed to Format in both directions.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class BodyTextFragment(
   val `__typename`: String, 
   val text: String, 
   val format: Format?
) {
   /**
    * Indices into fields must match the order in which map reads them, and a new marshaller object
    * is built on every access.
    */
   val marshaller: ResponseFieldMarshaller
      get() {
        ResponseFieldMarshaller.Companion.let { return object : ResponseFieldMarshaller {
          public override fun marshal(writer: ResponseWriter) {
            writer.writeString(fields[0], this@BodyTextFragment.__typename);
            writer.writeString(fields[1], this@BodyTextFragment.text);
            // A null format passes a null marshaller for this optional field.
            writer.writeObject(fields[2], this@BodyTextFragment.format?.marshaller);
          }
        } }
      }


   data class Format(
      val `__typename`: String, 
      val bold: Boolean?, 
      val italic: Boolean?, 
      val color: Any?
   ) {
      val marshaller: ResponseFieldMarshaller
         get() {
           ResponseFieldMarshaller.Companion.let { return object : ResponseFieldMarshaller {
             public override fun marshal(writer: ResponseWriter) {
               writer.writeString(fields[0], this@Format.__typename);
               writer.writeBoolean(fields[1], this@Format.bold);
               writer.writeBoolean(fields[2], this@Format.italic);
               // writeCustom needs a CustomTypeField, and the cast holds because fields[3] is
               // built by forCustomType.
               writer.writeCustom(fields[3] as ResponseField.CustomTypeField, this@Format.color);
             }
           } }
         }


      companion object Mapper {
         /**
          * Only __typename is non-optional (fourth argument false), and color is read as the
          * COLORHEX custom scalar.
          */
         public val fields: Array<ResponseField> = ResponseField.run {
                 arrayOf(forString("__typename", "__typename",
                         null, false, null), forBoolean("bold",
                         "bold", null, true, null),
                 forBoolean("italic", "italic", null, true, null),
                 forCustomType("color", "color", null, true, CustomScalarType.COLORHEX, null))
         }

         /**
          * !! throws if __typename is null, so a response with only bold true yields bold true and
          * italic and color null.
          */
         public fun map(reader: ResponseReader): Format = Format(reader.readString(fields[0])!!,
               reader.readBoolean(fields[1]), reader.readBoolean(fields[2]),
               reader.readCustomType(fields[3] as ResponseField.CustomTypeField))
      }
   }


   companion object Mapper {
      private val QUERY_DOCUMENT: String = 
   "fragment BodyTextFragment on BodyText {\n" +
         "  __typename\n" +
         "  text\n" +
         "  format {\n" +
         "    __typename\n" +
         "    bold\n" +
         "    italic\n" +
         "    color\n" +
         "  }\n" +
         "}"


      public val fields: Array<ResponseField> = ResponseField.run {
              arrayOf(
                forString("__typename", "__typename", null, false, null),
          forString("text", "text", null, false, null),
          forObject("format", "format", null, true, null))
            }

      /**
       * text and __typename throw on null via !!, while format stays null when readObject returns
       * null.
       */
      public fun map(reader: ResponseReader): BodyTextFragment = BodyTextFragment(reader.readString(fields[0])!!,
            reader.readString(fields[1])!!, reader.readObject(fields[2])
            { reader -> Format.Mapper.map(reader) })
   }
}
