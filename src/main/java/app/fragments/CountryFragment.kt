/*
 * Maps one country record of a GraphQL response to and from Kotlin objects through Apollo's
 * ResponseReader and ResponseFieldMarshaller, with a nested picture and optional size details.
 * Each class keeps a private FIELDS array in its companion, and both its map and its marshaller
 * address fields by index into that array. Reading goes from CountryFragment.map into Picture.map,
 * then into MetaInfo.map, and writing follows the same nesting through each marshaller.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CountryFragment(
    val __typename: String,
    val name: String,
    val code: String,
    val iso2: String,
    val actual: Boolean,
    val picture: Picture
) {
    /**
     * Each access builds a new marshaller that writes the fields in FIELDS index order, so the
     * indices here must stay aligned with FIELDS and with map.
     */
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], name)
            writer.writeString(FIELDS[2], code)
            writer.writeString(FIELDS[3], iso2)
            writer.writeBoolean(FIELDS[4], actual)
            // The picture is written as a nested object, and its own marshaller writes the inner
            // fields.
            writer.writeObject(FIELDS[5], picture.marshaller)
        }

    data class Picture(
        val __typename: String,
        val main: String,
        val metaInfo: MetaInfo?
    ) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], main)
                // When metaInfo is null, the marshaller passed is null, which matches the nullable
                // declaration for this field in FIELDS.
                writer.writeObject(FIELDS[2], metaInfo?.marshaller)
            }

        companion object {
            /**
             * Index 2 is the only field declared nullable here, and it is the one that map reads
             * without !!.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null),
                ResponseField.forObject("metaInfo", "metaInfo", null, true, null)
            )

            fun map(reader: ResponseReader): Picture {
                val __typename = reader.readString(FIELDS[0])!!
                val main = reader.readString(FIELDS[1])!!
                // No !! is used here, so an absent metaInfo yields a Picture with metaInfo set to
                // null instead of throwing.
                val metaInfo = reader.readObject<MetaInfo>(FIELDS[2]) { reader ->
                    MetaInfo.map(reader)
                }
                return Picture(
                    __typename = __typename,
                    main = main,
                    metaInfo = metaInfo
                )
            }
        }
    }

    data class MetaInfo(
        val __typename: String,
        val width: Int,
        val height: Int,
        val size: Int
    ) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], width)
                writer.writeInt(FIELDS[2], height)
                writer.writeInt(FIELDS[3], size)
            }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, false, null),
                ResponseField.forInt("height", "height", null, false, null),
                ResponseField.forInt("size", "size", null, false, null)
            )

            fun map(reader: ResponseReader): MetaInfo {
                val __typename = reader.readString(FIELDS[0])!!
                // Width, height and size are all required, and !! throws a NullPointerException if
                // the reader returns null for any of them.
                val width = reader.readInt(FIELDS[1])!!
                val height = reader.readInt(FIELDS[2])!!
                val size = reader.readInt(FIELDS[3])!!
                return MetaInfo(
                    __typename = __typename,
                    width = width,
                    height = height,
                    size = size
                )
            }
        }
    }

    companion object {
        /**
         * The picture field carries the arguments productType TRIBUNA and format PNG, the same
         * ones written into QUERY_DOCUMENT, so the two should be edited together.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("code", "code", null, false, null),
            ResponseField.forString("iso2", "iso2", null, false, null),
            ResponseField.forBoolean("actual", "actual", null, false, null),
            ResponseField.forObject("picture", "picture", mapOf(
                "productType" to "TRIBUNA",
                "format" to "PNG"
            ), false, null)
        )

        /**
         * The selection set in this text lists the same fields, nesting and arguments as the three
         * FIELDS arrays.
         */
        private val QUERY_DOCUMENT: String = "fragment CountryFragment on statCountry {\n" +
                "  __typename\n" +
                "  name\n" +
                "  code\n" +
                "  iso2\n" +
                "  actual\n" +
                "  picture(productType: TRIBUNA, format: PNG) {\n" +
                "    __typename\n" +
                "    main\n" +
                "    metaInfo {\n" +
                "      __typename\n" +
                "      width\n" +
                "      height\n" +
                "      size\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * The fields are read in FIELDS order, and every one is required, so a null from the
         * reader for any of them throws a NullPointerException at its !!.
         */
        fun map(reader: ResponseReader): CountryFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val name = reader.readString(FIELDS[1])!!
            val code = reader.readString(FIELDS[2])!!
            val iso2 = reader.readString(FIELDS[3])!!
            val actual = reader.readBoolean(FIELDS[4])!!
            // Picture.map reads the nested object, and the trailing !! enforces the non-null
            // declaration for picture in FIELDS.
            val picture = reader.readObject<Picture>(FIELDS[5]) { reader ->
                Picture.map(reader)
            }!!
            return CountryFragment(
                __typename = __typename,
                name = name,
                code = code,
                iso2 = iso2,
                actual = actual,
                picture = picture
            )
        }
    }
}
