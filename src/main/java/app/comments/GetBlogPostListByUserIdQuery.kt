/*
 * Defines a GraphQL query, run through Apollo, that fetches one page of blog posts for a set of
 * user IDs, sorted newest first. The query object carries the three variables, which the variables
 * object writes into the request. composeRequestBody sends those variables together with
 * OPERATION_DOCUMENT and OPERATION_ID. Responses go through the parse overloads into
 * SimpleOperationResponseParser, which calls responseFieldMapper and then Data.parse,
 * BlogpostQueries.parse, BlogPostList.parse, List.parse and Fragments.parse in turn, each reading
 * its fields in RESPONSE_FIELDS order. The marshaller methods run the other way, writing parsed
 * objects back through the same field arrays.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.BlogPostFullFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

/**
 * userId is an Input, so it can be left out of the request entirely, which differs from sending it
 * with a null value. page and pageSize are plain Ints and are part of every request.
 */
data class GetBlogPostListByUserIdQuery(
  val userId: Input<kotlin.collections.List<String>>,
  val page: Int,
  val pageSize: Int
) : Query<GetBlogPostListByUserIdQuery.Data, GetBlogPostListByUserIdQuery.Data, Operation.Variables> {
  /**
   * The variables object is excluded from Java serialization. It reads the constructor properties
   * of this instance whenever its methods are called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request body. When userId is defined but holds null, the let
    // yields null, and that null is what is passed to writeList.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (userId.defined) {
        writer.writeList("userId", userId.value?.let { value ->
          InputFieldWriter.ListWriter.invoke { listItemWriter ->
            for (id in value) {
              // Each ID goes through the ID custom scalar, so any adapter registered for ID in the
              // ScalarTypeAdapters decides how it is serialized.
              listItemWriter.writeCustom(CustomScalarType.ID, id)
            }
          }
        })
      }
      // Both values are written unconditionally, matching the Int! declarations of $page and
      // $pageSize in the document.
      writer.writeInt("page", page)
      writer.writeInt("pageSize", pageSize)
    }

    // Uses the same keys and the same userId rule as marshaller. The list is stored as is, without
    // passing through scalar adapters. For example, userId undefined, page 2 and pageSize 20 give
    // the map {page=2, pageSize=20}.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      if (userId.defined) {
        map["userId"] = userId.value
      }
      map["page"] = page
      map["pageSize"] = pageSize
      return map
    }
  }

  /**
   * The parser calls this with a reader positioned on the response's data object, and Data.parse
   * walks down from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    responseReader -> Data.parse(responseReader)
  }

  /**
   * Returns the minified document, which holds the query and every fragment it depends on.
   */
  override fun queryDocument(): String = OPERATION_DOCUMENT

  /**
   * The other three parse overloads all end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the stream-based overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, so any custom scalar handling registered elsewhere is not applied.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Positional flags: autoPersistQueries is false and withQueryDocument is true, so the full
   * document text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags to the composer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the same instance on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = operationName

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type in this Query's type parameters, so it is returned
   * untouched.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * One element of blogPostList.list. Inside this class the name List hides
   * kotlin.collections.List, which is why real lists are written with the full name.
   */
  data class List(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment fields into the same object, in the same order parse
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val blogPostFullFragment: BlogPostFullFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(blogPostFullFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename and read from the current object, not from a nested
         * field.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun parse(reader: ResponseReader): Fragments {
          // Field mapping is delegated to BlogPostFullFragment.map. The !! throws
          // NullPointerException if the reader returns no fragment.
          val blogPostFullFragment = reader.readFragment<BlogPostFullFragment>(RESPONSE_FIELDS[0]) { reader_ ->
              BlogPostFullFragment.map(reader_)
          }!!
          return Fragments(blogPostFullFragment)
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads entry 0 for the type name and then hands the same reader to Fragments.parse, so both
       * read from one JSON object.
       */
      fun parse(reader: ResponseReader): List {
        // __typename is declared non-null. A missing value throws through the !! and aborts
        // parsing of the whole response.
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.parse(reader)
        return List(typename, fragments)
      }
    }
  }

  /**
   * Holds one page of posts, in the order the server returned them.
   */
  data class BlogPostList(
    val __typename: String,
    val list: kotlin.collections.List<List>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each post is written as a nested object through its own marshaller. The null check only
      // guards the lambda parameter, which is nullable.
      writer.writeList(RESPONSE_FIELDS[1], list) { values, listItemWriter ->
        if (values != null) {
          for (listItem in values) {
            listItemWriter.writeObject(listItem.marshaller())
          }
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("list", "list", null, false, null)
      )

      fun parse(reader: ResponseReader): BlogPostList {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Two layers of !!: a missing list throws, and so does any null element in the map step.
        // For example, a page of three posts gives a list of three List objects in response order.
        val list = reader.readList<List>(RESPONSE_FIELDS[1]) { reader_ ->
            reader_.readObject<List> { reader__ ->
              List.parse(reader__)
            }
        }!!.map { it!! }
        return BlogPostList(typename, list)
      }
    }
  }

  data class BlogpostQueries(
    val __typename: String,
    val blogPostList: BlogPostList
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], blogPostList.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the blogPostList arguments in OPERATION_DOCUMENT. Each
       * kind/variableName pair names a variable: pageSize refers to $pageSize, currentPage to
       * $page and userIDs to $userId. sort is the literal NEWEST. Keep this map in step with the
       * document text when either changes.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("blogPostList", "blogPostList", mapOf<String, Any>("input" to mapOf<String, Any>("pagination" to mapOf<String, Any>("pageSize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSize"), "currentPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), "filter" to mapOf<String, Any>("userIDs" to mapOf<String, Any>("kind" to "Variable", "variableName" to "userId")), "sort" to "NEWEST")), false, null)
      )

      fun parse(reader: ResponseReader): BlogpostQueries {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        // blogPostList is declared non-null, so a missing or null object throws here.
        val blogPostList = reader.readObject<BlogPostList>(RESPONSE_FIELDS[1]) { reader_ ->
            BlogPostList.parse(reader_)
        }!!
        return BlogpostQueries(typename, blogPostList)
      }
    }
  }

  /**
   * Root of the response. blogpostQueries is nullable, matching the optional flag on its field at
   * index 0.
   */
  data class Data(
    val blogpostQueries: BlogpostQueries?
  ) : Operation.Data {
    /**
     * When blogpostQueries is null, a null object is written through the safe call.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], blogpostQueries?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("blogpostQueries", "blogpostQueries", null, true, null)
      )

      /**
       * Unlike the nested parsers, this one has no !!, so a null blogpostQueries is kept as null
       * instead of throwing.
       */
      fun parse(reader: ResponseReader): Data {
        val blogpostQueries = reader.readObject<BlogpostQueries>(RESPONSE_FIELDS[0]) { reader_ ->
            BlogpostQueries.parse(reader_)
        }
        return Data(blogpostQueries)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the request composer as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "778291e93ad3769b0668ffca9e457ad167a7989b89c05b88fb6d50160ce81da2"

    /**
     * Built once, when the companion is initialized. ${'$'} keeps Kotlin from treating $ as a
     * string template, and trimMargin strips the leading | margins before minifying. Only
     * blogpostQueries, blogPostList, list and the fragment spread are parsed in this class.
     * BlogPostFullFragment.map reads everything the fragments select, including at most five
     * top-level comments per post and at most one child comment per comment.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetBlogPostListByUserId(${'$'}userId: [ID!], ${'$'}page: Int!, ${'$'}pageSize: Int!) {
      |  blogpostQueries {
      |    __typename
      |    blogPostList(input: {pagination: {pageSize: ${'$'}pageSize, currentPage: ${'$'}page}, filter: {userIDs: ${'$'}userId}, sort: NEWEST}) {
      |      __typename
      |      list {
      |        __typename
      |        ...BlogPostFullFragment
      |      }
      |    }
      |  }
      |}
      |fragment BlogPostFullFragment on BlogPost {
      |  __typename
      |  id
      |  title
      |  publicationTime
      |  commentsCount
      |  likesCount
      |  url
      |  userReaction
      |  status
      |  structuredDescription {
      |    __typename
      |    ...StructuredDescriptionFragment
      |  }
      |  author {
      |    __typename
      |    ...UserShortInfoFragment
      |  }
      |  photo {
      |    __typename
      |    ... on ResizableImage {
      |      main
      |      metaInfo {
      |        __typename
      |        width
      |        height
      |      }
      |    }
      |  }
      |  tags {
      |    __typename
      |    ...TagShortInfoFragment
      |  }
      |  structuredBody {
      |    __typename
      |    ...StructuredBodyFragment
      |  }
      |  topLevelComments(limit: 5, sort: BEST) {
      |    __typename
      |    ...TopLevelCommentsFragment
      |  }
      |}
      |fragment StructuredDescriptionFragment on BodyTopElement {
      |  __typename
      |  type
      |  raw
      |  value {
      |    __typename
      |    ... on Poll {
      |      ...PollFragment
      |    }
      |    ... on BodyList {
      |      ...BodyListFragment
      |    }
      |    ... on BodyParagraph {
      |      ...BodyParagraphFragment
      |    }
      |  }
      |}
      |fragment PollFragment on Poll {
      |  __typename
      |  id
      |  ctime
      |  title
      |  options {
      |    __typename
      |    ...PollOptionFragment
      |  }
      |  voteInfo {
      |    __typename
      |    votedOption {
      |      __typename
      |      ...PollOptionFragment
      |    }
      |  }
      |}
      |fragment PollOptionFragment on Option {
      |  __typename
      |  id
      |  text
      |  votesCount
      |  order
      |  percents
      |}
      |fragment BodyListFragment on BodyList {
      |  __typename
      |  type
      |  style
      |  items {
      |    __typename
      |    elements {
      |      __typename
      |      ...BodyParagraphElementFragment
      |    }
      |  }
      |}
      |fragment BodyParagraphElementFragment on BodyParagraphElement {
      |  __typename
      |  type
      |  raw
      |  value {
      |    __typename
      |    ...BodyTextFragment
      |    ...BodyLinkFragment
      |  }
      |}
      |fragment BodyTextFragment on BodyText {
      |  __typename
      |  text
      |  format {
      |    __typename
      |    bold
      |    italic
      |    color
      |  }
      |}
      |fragment BodyLinkFragment on BodyLink {
      |  __typename
      |  text
      |  href
      |  format {
      |    __typename
      |    bold
      |    italic
      |    color
      |  }
      |}
      |fragment BodyParagraphFragment on BodyParagraph {
      |  __typename
      |  elements {
      |    __typename
      |    ...BodyParagraphElementFragment
      |  }
      |}
      |fragment UserShortInfoFragment on User {
      |  __typename
      |  id
      |  name
      |  daysRegistered
      |  avatar {
      |    __typename
      |    main
      |  }
      |  roles {
      |    __typename
      |    ID
      |  }
      |  banned {
      |    __typename
      |    type
      |    value {
      |      __typename
      |      ... on TemporaryUserBan {
      |        until
      |      }
      |      ... on PermanentUserBan {
      |        type
      |      }
      |    }
      |  }
      |}
      |fragment TagShortInfoFragment on Tag {
      |  __typename
      |  id
      |  title
      |  object {
      |    __typename
      |    type
      |    value {
      |      __typename
      |      ...StatPlayerShortInfoFragment
      |      ...StatTeamShortInfoFragment
      |      ...StatTournamentShortInfoFragment
      |    }
      |  }
      |}
      |fragment StatPlayerShortInfoFragment on statPlayer {
      |  __typename
      |  id
      |  name
      |  lastName
      |  avatar {
      |    __typename
      |    main
      |  }
      |  careers {
      |    __typename
      |    active
      |    team {
      |      __typename
      |      type
      |    }
      |  }
      |}
      |fragment StatTeamShortInfoFragment on statTeam {
      |  __typename
      |  id
      |  logo {
      |    __typename
      |    main
      |  }
      |  kit {
      |    __typename
      |    main
      |  }
      |}
      |fragment StatTournamentShortInfoFragment on statTournament {
      |  __typename
      |  id
      |  logo {
      |    __typename
      |    main
      |  }
      |}
      |fragment StructuredBodyFragment on BodyTopElement {
      |  __typename
      |  type
      |  raw
      |  value {
      |    __typename
      |    ... on Poll {
      |      ...PollFragment
      |    }
      |    ... on BodyList {
      |      ...BodyListFragment
      |    }
      |    ... on BodyParagraph {
      |      ...BodyParagraphFragment
      |    }
      |    ... on BodyImage {
      |      source
      |      width
      |      height
      |      text
      |    }
      |    ... on BodyIframe {
      |      source
      |      width
      |      height
      |    }
      |    ... on BodyAd {
      |      size
      |    }
      |    ... on BodySubtitle {
      |      text
      |      level
      |    }
      |    ... on BodyTwitter {
      |      id
      |    }
      |    ... on BodyInstagram {
      |      url
      |    }
      |    ... on BodyYoutube {
      |      source
      |      width
      |      height
      |    }
      |    ... on BodyLinkedImage {
      |      href
      |      image {
      |        __typename
      |        source
      |        width
      |        height
      |        text
      |      }
      |    }
      |  }
      |}
      |fragment TopLevelCommentsFragment on CommentList {
      |  __typename
      |  list {
      |    __typename
      |    ...CommentShortInfoFragment
      |    threadCommentsCount
      |    childThread(limit: 1, sort: BEST) {
      |      __typename
      |      list {
      |        __typename
      |        ...CommentShortInfoFragment
      |        threadId
      |        ... on Comment {
      |          parentComment {
      |            __typename
      |            id
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment CommentShortInfoFragment on Comment {
      |  __typename
      |  id
      |  objectId
      |  objectClass
      |  ctime
      |  text
      |  likesCount
      |  parentObject {
      |    __typename
      |    ... on NewsMin {
      |      id
      |      title
      |    }
      |    ... on BlogPost {
      |      id
      |      title
      |      description: generatedDescription
      |    }
      |    ... on ChatroomMin {
      |      title
      |    }
      |  }
      |  user {
      |    __typename
      |    ...UserShortInfoFragment
      |  }
      |  userReaction
      |  isEdited
      |  isDeleted
      |  threadCommentsCount
      |  threadId
      |  parentComment {
      |    __typename
      |    id
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(). It matches the operation name in OPERATION_DOCUMENT.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "GetBlogPostListByUserId"
    }
  }
}
