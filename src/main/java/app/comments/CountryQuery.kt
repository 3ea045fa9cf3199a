/*
 * Builds a parameterless GraphQL query for the stat_countryActiveList field, with each entry
 * spread through CountryFragment, and turns the JSON reply into nested data classes. When Apollo
 * parses a reply, it calls responseFieldMapper, which reads CountryQueryData. That in turn reads
 * each CountryItem, and each item reads its fragments through CountryFragment.map on the same
 * reader. The marshaller methods walk the same tree the other way to write the data back out.
 * Request bodies and parsing are handed to Apollo's OperationRequestBodyComposer and
 * SimpleOperationResponseParser.
 */
package app.comments

import app.fragments.CountryFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class CountryQuery : Query<CountryQuery.CountryQueryData, CountryQuery.CountryQueryData, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    // The query declares no variables, so the shared empty variables object is returned and no
    // variable values are sent.
    return Operation.EMPTY_VARIABLES
  }

  override fun responseFieldMapper(): ResponseFieldMapper<CountryQueryData> {
    return ResponseFieldMapper.invoke { responseReader ->
      CountryQueryData.read(responseReader)
    }
  }

  /**
   * The data type and the wrapped type are the same here, so the parsed value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: CountryQueryData?): CountryQueryData? {
    return data
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CountryQueryData> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and hands it to the BufferedSource overload, so
   * every parse overload ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CountryQueryData> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<CountryQueryData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CountryQueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for automatic persisted queries and true for including the query document, so
   * this body always carries the full minified text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  data class CountryQueryData(
    val stat_countryActiveList: List<CountryItem?>
  ) : Operation.Data {
    /**
     * Writes the list under the same field that read uses. A null entry is written as a null
     * object rather than skipped, so list positions are kept.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(FIELDS[0], stat_countryActiveList) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
        }
      }
    }

    override fun toString(): String {
      return "Data(stat_countryActiveList=$stat_countryActiveList)"
    }

    companion object {
      /**
       * A single non-null list field; both read and marshaller index it as FIELDS[0].
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("stat_countryActiveList", "stat_countryActiveList",
          null, false, null)
      )

      fun read(responseReader: ResponseReader): CountryQueryData {
        return CountryQueryData(
            stat_countryActiveList = responseReader.readList<CountryItem>(FIELDS[0]) {
              // Items are read as nullable objects, so a null element in the JSON array becomes a
              // null entry. The !! below throws NullPointerException only when the whole list is
              // null.
              it.readObject<CountryItem> { reader -> CountryItem.read(reader) }
            }!!
        )
      }
    }
  }

  data class CountryItem(
    val __typename: String,

    val fragments: CountryItemFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // Fragment fields go into the same object writer as __typename, matching how read takes
        // both from one reader.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String {
      return "Stat_countryActiveList(__typename=$__typename, fragments=$fragments)"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to the fragments class, so the fragment's
       * fields come from this same JSON object rather than a nested one.
       */
      fun read(responseReader: ResponseReader): CountryItem {
        return CountryItem(
            __typename = responseReader.readString(FIELDS[0])!!,
            fragments = CountryItemFragments.read(responseReader)
        )
      }
    }

    data class CountryItemFragments(
      val countryFragment: CountryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          val `$countryFragment` = countryFragment.marshaller
          writer.writeFragment(`$countryFragment`)
        }
      }

      override fun toString(): String {
        return "Fragments(countryFragment=$countryFragment)"
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun read(responseReader: ResponseReader): CountryItemFragments {
          // CountryFragment.map builds the fragment from the current object. If readFragment
          // yields null, the !! throws NullPointerException and the whole parse fails.
          val countryFragment = responseReader.readFragment<CountryFragment>(FIELDS[0]) { reader ->
            CountryFragment.map(reader)
          }!!

          return CountryItemFragments(countryFragment)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "f4d21ad3707b4c5747f0f2bcda281cd6e6d1fe0ec58272ff5631a249c91fe9d1"

    /**
     * Minified once when the companion loads. The fragment definition is included because the
     * query spreads it, and the picture arguments are fixed in the text rather than passed as
     * variables.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query CountryQuery {\n" +
        "  stat_countryActiveList {\n" +
        "    __typename\n" +
        "    ... CountryFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment CountryFragment on statCountry {\n" +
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
        "}")

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "CountryQuery"
      }
    }
  }
}
