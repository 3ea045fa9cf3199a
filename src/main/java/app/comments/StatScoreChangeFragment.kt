/*
 * Defines an Apollo GraphQL query that, for one tag id and tag source, asks for the first pageSize
 * documents with that tag and returns each item's News id plus the page's cursor info. The outer
 * class holds the three inputs, turns them into request variables through its variables object,
 * and gives the Apollo runtime the query text, name and id. A response goes from parse through
 * SimpleOperationResponseParser into responseFieldMapper, which builds Data and descends through
 * TagQueries, FetchDocumentsByTag, List, Value and AsNews, with PageInfo beside them. Each nested
 * type reads its fields by index from a private RESPONSE_FIELDS array, and its marshaller writes
 * the same fields back under the same entries.
 */
package app.comments

import app.community.CustomScalarType
import app.community.TargetType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Instances are value objects: equals and hashCode use only the three inputs, so two requests
 * built from the same tag id, source and pageSize are equal.
 */
public class StatScoreChangeFragment(
  public val tagId: String,
  public val tagSource: TargetType,
  public val pageSize: com.apollographql.apollo.api.Input<Int>,
) : com.apollographql.apollo.api.Query<StatScoreChangeFragment.Data, StatScoreChangeFragment.Data, com.apollographql.apollo.api.Operation.Variables>
{
  /**
   * Returns the text minified once in the companion, so every instance shares one string.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the operation's data type and its wrapped result type, so the parsed value passes
   * through unchanged, null included.
   */
  public override fun wrapData(`data`: StatScoreChangeFragment.Data?): StatScoreChangeFragment.Data?
      = data

  public override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  /**
   * The parser gives this mapper a ResponseReader at the top-level data object, and Data.invoke
   * then reads tagQueries and recurses into the nested types.
   */
  public override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<StatScoreChangeFragment.Data> =
      com.apollographql.apollo.api.internal.ResponseFieldMapper { Data(it) }

  /**
   * Every other parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer,
   * and the forms without adapters use ScalarTypeAdapters.DEFAULT, so a custom ID adapter applies
   * only when it is passed explicitly.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<StatScoreChangeFragment.Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<StatScoreChangeFragment.Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<StatScoreChangeFragment.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<StatScoreChangeFragment.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false and true in the same argument slots that the three-argument overload fills from
   * cacheable and cachePrefetch, so this call equals composeRequestBody(false, true,
   * scalarTypeAdapters).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Gives the same body as the call above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    cacheable: Boolean,
    cachePrefetch: Boolean,
    scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters,
  ): okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, cacheable, cachePrefetch, scalarTypeAdapters)

  public override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  /**
   * Compares only the constructor inputs; the variables object is derived from them and is not
   * compared.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatScoreChangeFragment) return false
    if (tagId != other.tagId) return false
    if (tagSource != other.tagSource) return false
    if (pageSize != other.pageSize) return false
    return true
  }

  /**
   * Combines the hashes with the usual multiplier of 31 in field order. For example, field hashes
   * a, b and c give 31*(31*a + b) + c, and Int overflow wraps around. Any field added to equals
   * must be added here too.
   */
  public override fun hashCode(): Int {
    var result = tagId.hashCode()
    result = 31 * result + tagSource.hashCode()
    result = 31 * result + pageSize.hashCode()
    return result
  }

  /**
   * The printed label is IsNewsListByTagNotEmptyQuery and not the class name, which matters when
   * searching logs for these requests.
   */
  public override fun toString(): String =
      "IsNewsListByTagNotEmptyQuery(tagId=$tagId, tagSource=$tagSource, pageSize=$pageSize)"

  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    // The keys must match the variableName entries in TagQueries' RESPONSE_FIELDS and the $-names
    // in QUERY_DOCUMENT. pageSize is added only when defined: an absent Input leaves the key out
    // entirely, while a defined null maps the key to null.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["tagId"] = tagId
      result["tagSource"] = tagSource
      if (pageSize.defined) {
        result["pageSize"] = pageSize.value
      }
      return result
    }

    // Writes the variables sent with the request. tagId goes through the ID custom scalar adapter
    // from the chosen ScalarTypeAdapters, and tagSource is sent as its rawValue string.
    public override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
        writer.writeCustom("tagId", CustomScalarType.ID, this@StatScoreChangeFragment.tagId)
        writer.writeString("tagSource", this@StatScoreChangeFragment.tagSource.rawValue)
        // Follows valueMap. With an absent Input nothing is written for pageSize, so the request
        // leaves $pageSize out. Any defined value, null included, is handed to writeInt.
        if (pageSize.defined) {
          writer.writeInt("pageSize", pageSize.value)
        }
      }
    }
  }

  /**
   * Root of the response tree. tagQueries is its only field and is nullable, so a response whose
   * tagQueries is null still parses into a Data.
   */
  public class Data(
    public val tagQueries: TagQueries?,
  ) : com.apollographql.apollo.api.Operation.Data {
    /**
     * Writes tagQueries back under the same ResponseField used for reading, and a null tagQueries
     * passes a null marshaller.
     */
    public override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.tagQueries?.marshaller())
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (tagQueries != other.tagQueries) return false
      return true
    }

    /**
     * Kotlin's nullable hashCode extension returns 0 for a null tagQueries, so this never throws.
     */
    public override fun hashCode(): Int = tagQueries.hashCode()

    public override fun toString(): String = "Data(tagQueries=$tagQueries)"

    public companion object {
      /**
       * The fourth argument, true, marks tagQueries as optional, which matches the nullable
       * property.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forObject("tagQueries", "tagQueries", null, true, null)
        )

      /**
       * readObject gives null when the field is null in the response, which leaves tagQueries null
       * instead of failing.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): StatScoreChangeFragment.Data = reader.run {
        val tagQueries = reader.readObject<TagQueries>(RESPONSE_FIELDS[0]) { reader ->
          TagQueries(reader) }
        Data(tagQueries)
      }
    }
  }

  /**
   * Wraps the single fetchDocumentsByTag result. __typename is kept so that marshaller can write
   * it back.
   */
  public class TagQueries(
    public val __typename: String,
    public val fetchDocumentsByTag: FetchDocumentsByTag,
  ) {
    public fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@TagQueries.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@TagQueries.fetchDocumentsByTag.marshaller())
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TagQueries) return false
      if (__typename != other.__typename) return false
      if (fetchDocumentsByTag != other.fetchDocumentsByTag) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fetchDocumentsByTag.hashCode()
      return result
    }

    public override fun toString(): String =
        "TagQueries(__typename=$__typename, fetchDocumentsByTag=$fetchDocumentsByTag)"

    public companion object {
      /**
       * The arguments map records fetchDocumentsByTag's arguments as variable references and nests
       * pageSize under queryMetaArgs.pagination.first, just as the query text does. Each
       * variableName must stay identical to a key that valueMap produces.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forObject(
            "fetchDocumentsByTag",
            "fetchDocumentsByTag",
            mapOf<String, Any>("id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "tagId"
            ),
            "source" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "tagSource"
            ),
            "queryMetaArgs" to mapOf<String, Any>("pagination" to mapOf<String, Any>("first" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "pageSize"
            )))),
            false,
            null
          )
        )

      /**
       * The !! assertions turn a missing __typename or fetchDocumentsByTag into a
       * NullPointerException instead of a partly built object.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): TagQueries = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fetchDocumentsByTag = reader.readObject<FetchDocumentsByTag>(RESPONSE_FIELDS[1]) { reader ->
          FetchDocumentsByTag(reader) }!!
        TagQueries(
          __typename = __typename,
          fetchDocumentsByTag = fetchDocumentsByTag
        )
      }
    }
  }

  /**
   * list is required and pageInfo is nullable. An empty JSON list is valid and gives an empty
   * Kotlin list. The nested class named List shadows kotlin.collections.List inside
   * StatScoreChangeFragment, so the property type spells out the full name.
   */
  public class FetchDocumentsByTag(
    public val __typename: String,
    public val list: kotlin.collections.List<List>,
    public val pageInfo: PageInfo?,
  ) {
    public fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FetchDocumentsByTag.__typename)
        // The lambda receives the list as nullable, skips a null list, and writes each element
        // through its own marshaller in order.
        writer.writeList(RESPONSE_FIELDS[1], this@FetchDocumentsByTag.list) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        writer.writeObject(RESPONSE_FIELDS[2], this@FetchDocumentsByTag.pageInfo?.marshaller())
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FetchDocumentsByTag) return false
      if (__typename != other.__typename) return false
      if (list != other.list) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + list.hashCode()
      // A null pageInfo adds 0; for example, hashes t and l with no pageInfo give 31*(31*t + l).
      result = 31 * result + (pageInfo?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "FetchDocumentsByTag(__typename=$__typename, list=$list, pageInfo=$pageInfo)"

    public companion object {
      /**
       * Only pageInfo is marked optional. __typename and list are required, which matches the !!
       * in invoke.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forList("list", "list", null, false, null),
          com.apollographql.apollo.api.ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
        )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDocumentsByTag = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readList yields possibly null items. The outer !! throws if list itself is null, and map
        // { it!! } throws on any null element, so a response such as [item, null] fails instead of
        // dropping the null.
        val list = reader.readList<List>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<List> { reader ->
            List(reader) } }!!.map { it!! }
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo(reader) }
        FetchDocumentsByTag(
          __typename = __typename,
          list = list,
          pageInfo = pageInfo
        )
      }
    }
  }

  /**
   * One entry of fetchDocumentsByTag.list. value is nullable, so an entry without a value still
   * parses.
   */
  public class List(
    public val __typename: String,
    public val value: Value?,
  ) {
    public fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@List.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@List.value?.marshaller())
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is List) return false
      if (__typename != other.__typename) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (value?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "List(__typename=$__typename, value=$value)"

    public companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forObject("value", "value", null, true, null)
        )

      /**
       * Only __typename is required here; a null value field gives value = null instead of an
       * exception.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): List = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readObject<Value>(RESPONSE_FIELDS[1]) { reader ->
          Value(reader) }
        List(
          __typename = __typename,
          value = value
        )
      }
    }
  }

  /**
   * Wraps the item's value, which can be of several GraphQL types. __typename holds the concrete
   * type, and asNews is filled only when that type is News, so any other type gives a Value whose
   * asNews is null.
   */
  public class Value(
    public val __typename: String,
    public val asNews: AsNews?,
  ) {
    public fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Value.__typename)
        // writeFragment writes the News fields inline into this object instead of under a nested
        // key.
        writer.writeFragment(this@Value.asNews?.marshaller())
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Value) return false
      if (__typename != other.__typename) return false
      if (asNews != other.asNews) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asNews?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Value(__typename=$__typename, asNews=$asNews)"

    public companion object {
      /**
       * The second entry is a fragment field with a type condition on News. Its names are
       * __typename because a fragment has no response key of its own.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("News")))
          )
        )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Value = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment checks the type condition against the object's __typename. For a value
        // whose __typename is not News the lambda is skipped and asNews is null.
        val asNews = reader.readFragment<AsNews>(RESPONSE_FIELDS[1]) { reader ->
          AsNews(reader)
        }
        Value(
          __typename = __typename,
          asNews = asNews
        )
      }
    }
  }

  /**
   * Holds the fields selected by the "... on News" fragment. id is the ID custom scalar and is
   * kept as a String.
   */
  public class AsNews(
    public val __typename: String,
    public val id: String,
  ) {
    public fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsNews.__typename)
        // The cast is needed because writeCustom takes a CustomTypeField. It holds because index 1
        // is built with forCustomType, so it depends on the array order being kept.
        writer.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, this@AsNews.id)
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsNews) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      return result
    }

    public override fun toString(): String = "AsNews(__typename=$__typename, id=$id)"

    public companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
        )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsNews = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Decodes id as a String through the ID adapter in the ScalarTypeAdapters in use. A
        // missing id throws NullPointerException, as a missing __typename does on the line above.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!
        AsNews(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  /**
   * Cursor info for the fetched page. All three fields are required once a pageInfo object is
   * present.
   */
  public class PageInfo(
    public val __typename: String,
    public val endCursor: String,
    public val hasNextPage: Boolean,
  ) {
    public fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@PageInfo.endCursor)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@PageInfo.hasNextPage)
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if (__typename != other.__typename) return false
      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + endCursor.hashCode()
      // Booleans add 1 or 0. For example, two objects with equal typename and cursor, one with
      // hasNextPage true and one false, get hashes that differ by exactly 1.
      result = 31 * result + (if (hasNextPage) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "PageInfo(__typename=$__typename, endCursor=$endCursor, hasNextPage=$hasNextPage)"

    public companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forString("endCursor", "endCursor", null, false, null),
          com.apollographql.apollo.api.ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
        )

      /**
       * A missing field among the three throws NullPointerException, whereas FetchDocumentsByTag
       * accepts a null pageInfo object.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PageInfo = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val endCursor = reader.readString(RESPONSE_FIELDS[1])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
        PageInfo(
          __typename = __typename,
          endCursor = endCursor,
          hasNextPage = hasNextPage
        )
      }
    }
  }

  public companion object {
    /**
     * The text is minified once, when the companion is initialised. ${'$'} yields a literal dollar
     * sign, so $tagId, $tagSource and $pageSize reach the server as GraphQL variables. tagId and
     * tagSource are declared non-null and pageSize optional, which is why only pageSize is an
     * Input. The selection set has the same shape as the nested classes, so changing one means
     * changing the other.
     */
    public val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
        "query IsNewsListByTagNotEmpty(${'$'}tagId: ID!, ${'$'}tagSource: TagSource!, ${'$'}pageSize: Int) {\n  tagQueries {\n    __typename\n    fetchDocumentsByTag(id: ${'$'}tagId, source: ${'$'}tagSource, queryMetaArgs: {pagination: {first: ${'$'}pageSize}}) {\n      __typename\n      list {\n        __typename\n        value {\n          __typename\n          ... on News {\n            id\n          }\n        }\n      }\n      pageInfo {\n        __typename\n        endCursor\n        hasNextPage\n      }\n    }\n  }\n}"
    )

    /**
     * operationId() returns this same constant for every instance.
     */
    public val OPERATION_ID: String =
        "ab4cda4aaba31390a033c4d05ab204fd96c54f1fd9fcb1bad88723b93bb55078"

    /**
     * The name given to the runtime is IsNewsListByTagNotEmpty, the operation name in
     * QUERY_DOCUMENT, not the Kotlin class name.
     */
    public val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
      public override fun name(): String = "IsNewsListByTagNotEmpty"
    }
  }
}
