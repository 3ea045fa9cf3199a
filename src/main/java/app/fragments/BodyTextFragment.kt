package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import x.n_2
import x.o_2
import x.p_2

data class BodyTextFragment(
   val `__typename`: String, 
   val text: String, 
   val format: Format?
) {
   val marshaller: n_2
      get() {
        n_2.a.let { return object : n_2 {
          public override fun a(writer: p_2) {
            writer.d(fields[0], this@BodyTextFragment.__typename);
            writer.d(fields[1], this@BodyTextFragment.text);
            // A null format passes null in place of a nested marshaller.
            writer.h(fields[2], this@BodyTextFragment.format?.marshaller);
          }
        } }
      }


   data class Format(
      val `__typename`: String, 
      val bold: Boolean?, 
      val italic: Boolean?, 
      val color: Any?
   ) {
      val marshaller: n_2
         get() {
           n_2.a.let { return object : n_2 {
             public override fun a(writer: p_2) {
               writer.d(fields[0], this@Format.__typename);
               writer.i(fields[1], this@Format.bold);
               writer.i(fields[2], this@Format.italic);
               // The cast relies on fields[3] being the COLORHEX entry built with b in Mapper; any
               // other kind of entry throws ClassCastException here and in map.
               writer.f(fields[3] as ResponseField.CustomTypeField, this@Format.color);
             }
           } }
         }


      companion object Mapper {
         /**
          * The true flag on bold, italic and color matches their nullable properties, so none of
          * them is read with !!.
          */
         public val fields: Array<ResponseField> = ResponseField.g.run {
                 arrayOf(i("__typename", "__typename",
                         null, false, null), a("bold",
                         "bold", null, true, null),
                 a("italic", "italic", null, true, null),
                 b("color", "color", null, true, CustomScalarType.COLORHEX, null))
         }

         public fun map(reader: o_2): Format = Format(reader.a(fields[0])!!,
               reader.h(fields[1]), reader.h(fields[2]),
               reader.b(fields[3] as ResponseField.CustomTypeField))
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


      public val fields: Array<ResponseField> = ResponseField.g.run {
              arrayOf(
                i("__typename", "__typename", null, false, null),
          i("text", "text", null, false, null),
          h("format", "format", null, true, null))
            }

      /**
       * Only __typename and text are read with !!; a missing format maps to null instead of
       * throwing.
       */
      public fun map(reader: o_2): BodyTextFragment = BodyTextFragment(reader.a(fields[0])!!,
            reader.a(fields[1])!!, reader.f(fields[2])
            { reader -> Format.Mapper.map(reader) })
   }
}
