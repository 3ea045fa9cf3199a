/*
 * Defines a single GraphQL query that fetches one news item by its id, together with the nested
 * classes that turn the JSON response into typed objects and back. The query carries an embedded,
 * minified document with every fragment it needs, and it sends the one `id` variable as a custom
 * ID scalar. Parsing runs from `parse` through `SimpleOperationResponseParser`, which uses
 * `DataMapper`, then `Data`, `News` and `News.Fragments`. The news body itself is handed off to
 * `NewsBodyFragment.map`. The `marshaller` methods walk the same tree in the opposite direction to
 * write the data back out.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.NewsBodyFragment
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * A query instance is identified only by `id`, which feeds both the variables map and the equality
 * check.
 */
class NewsStatusModel(
        val id: String
) : Query<NewsStatusModel.Data, NewsStatusModel.Data, Operation.Variables> {

    /**
     * The document and the operation name are built once per class load and shared by every
     * instance.
     */
    companion object {
        /**
         * All fragments are written inline so the server receives a self-contained document; the
         * document asks for at most 5 top-level comments and 1 child comment per thread, both
         * sorted BEST.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query GetNewsById(${'$'}id: ID!) {
      news(id: ${'$'}id) {
        __typename
        ...NewsBodyFragment
      }
    }
    fragment NewsBodyFragment on News {
      __typename
      id
      title
      published
      source
      author
      commentsCount
      likesCount
      isLikedByUser
      link
      advertisement
      url
      isEditorial
      isUGC
      UGCType
      userReaction
      structuredDescription {
        __typename
        ...StructuredDescriptionFragment
      }
      authorProfile {
        __typename
        ...UserShortInfoFragment
      }
      tags {
        __typename
        ...TagShortInfoFragment
      }
      structuredBody {
        __typename
        ...StructuredBodyFragment
      }
      photo {
        __typename
        ... on Photo {
          url
          width
          height
        }
      }
      topLevelComments(limit: 5, sort: BEST) {
        __typename
        ...TopLevelCommentsFragment
      }
    }
    fragment StructuredDescriptionFragment on BodyTopElement {
      __typename
      type
      raw
      value {
        __typename
        ... on Poll {
          ...PollFragment
        }
        ... on BodyList {
          ...BodyListFragment
        }
        ... on BodyParagraph {
          ...BodyParagraphFragment
        }
      }
    }
    fragment PollFragment on Poll {
      __typename
      id
      ctime
      title
      options {
        __typename
        ...PollOptionFragment
      }
      voteInfo {
        __typename
        votedOption {
          __typename
          ...PollOptionFragment
        }
      }
    }
    fragment PollOptionFragment on Option {
      __typename
      id
      text
      votesCount
      order
      percents
    }
    fragment BodyListFragment on BodyList {
      __typename
      type
      style
      items {
        __typename
        elements {
          __typename
          ...BodyParagraphElementFragment
        }
      }
    }
    fragment BodyParagraphElementFragment on BodyParagraphElement {
      __typename
      type
      raw
      value {
        __typename
        ...BodyTextFragment
        ...BodyLinkFragment
      }
    }
    fragment BodyTextFragment on BodyText {
      __typename
      text
      format {
        __typename
        bold
        italic
        color
      }
    }
    fragment BodyLinkFragment on BodyLink {
      __typename
      text
      href
      format {
        __typename
        bold
        italic
        color
      }
    }
    fragment BodyParagraphFragment on BodyParagraph {
      __typename
      elements {
        __typename
        ...BodyParagraphElementFragment
      }
    }
    fragment UserShortInfoFragment on User {
      __typename
      id
      name
      daysRegistered
      avatar {
        __typename
        main
      }
      roles {
        __typename
        ID
      }
      banned {
        __typename
        type
        value {
          __typename
          ... on TemporaryUserBan {
            until
          }
          ... on PermanentUserBan {
            type
          }
        }
      }
    }
    fragment TagShortInfoFragment on Tag {
      __typename
      id
      title
      object {
        __typename
        type
        value {
          __typename
          ...StatPlayerShortInfoFragment
          ...StatTeamShortInfoFragment
          ...StatTournamentShortInfoFragment
        }
      }
    }
    fragment StatPlayerShortInfoFragment on statPlayer {
      __typename
      id
      name
      lastName
      avatar {
        __typename
        main
      }
      careers {
        __typename
        active
        team {
          __typename
          type
        }
      }
    }
    fragment StatTeamShortInfoFragment on statTeam {
      __typename
      id
      logo {
        __typename
        main
      }
      kit {
        __typename
        main
      }
    }
    fragment StatTournamentShortInfoFragment on statTournament {
      __typename
      id
      logo {
        __typename
        main
      }
    }
    fragment StructuredBodyFragment on BodyTopElement {
      __typename
      type
      raw
      value {
        __typename
        ... on Poll {
          ...PollFragment
        }
        ... on BodyList {
          ...BodyListFragment
        }
        ... on BodyParagraph {
          ...BodyParagraphFragment
        }
        ... on BodyImage {
          source
          width
          height
          text
        }
        ... on BodyIframe {
          source
          width
          height
        }
        ... on BodyAd {
          size
        }
        ... on BodySubtitle {
          text
          level
        }
        ... on BodyTwitter {
          id
        }
        ... on BodyInstagram {
          url
        }
        ... on BodyYoutube {
          source
          width
          height
        }
        ... on BodyLinkedImage {
          href
          image {
            __typename
            source
            width
            height
            text
          }
        }
      }
    }
    fragment TopLevelCommentsFragment on CommentList {
      __typename
      list {
        __typename
        ...CommentShortInfoFragment
        threadCommentsCount
        childThread(limit: 1, sort: BEST) {
          __typename
          list {
            __typename
            ...CommentShortInfoFragment
            threadId
            ... on Comment {
              parentComment {
                __typename
                id
              }
            }
          }
        }
      }
    }
    fragment CommentShortInfoFragment on Comment {
      __typename
      id
      objectId
      objectClass
      ctime
      text
      likesCount
      parentObject {
        __typename
        ... on NewsMin {
          id
          title
        }
        ... on BlogPost {
          id
          title
          description: generatedDescription
        }
        ... on ChatroomMin {
          title
        }
      }
      user {
        __typename
        ...UserShortInfoFragment
      }
      userReaction
      isEdited
      isDeleted
      threadCommentsCount
      threadId
      parentComment {
        __typename
        id
      }
    }
    """.trimIndent())

        /**
         * This name must match the `query GetNewsById` header in the document above.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetNewsById"
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on every call; its single key, `id`, matches the `$id` variable
        // declared in the document.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["id"] = this@NewsStatusModel.id
            return result
        }

        // The value is written as the custom ID scalar rather than as a plain string, because the
        // document declares the variable as `ID!`.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", CustomScalarType.ID, this@NewsStatusModel.id)
            }
        }

    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed identifier for this operation that the Apollo runtime receives.
     */
    override fun operationId(): String = "07a2e67975b80aa7f35581cc0cf15e8bf4a1408d7fcdcde5f00508dad17be72e"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and wrapped data are the same type here, so the value is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Every `parse` overload ends up here; the `ByteString` variants wrap their bytes in a
     * `Buffer`, and the variants with no adapters use `ScalarTypeAdapters.DEFAULT`.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes `autoPersistQueries = false` and `withQueryDocument = true`, so the default body
     * carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose the persisted-query and document flags that the shorter overloads fix.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Two queries are equal when their ids match, which is the only input that affects the
     * request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsStatusModel) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The string uses the label `GetNewsByIdQuery` instead of the class name.
     */
    override fun toString(): String {
        return "GetNewsByIdQuery(id=$id)"
    }

    /**
     * `news` is null when the response holds no `news` object; `readObject` skips the nested
     * mapper in that case.
     */
    data class Data(val news: News?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], news?.marshaller())
            }
        }

        companion object Mapper {
            /**
             * The field takes argument `id`, bound to the `id` variable, and it is marked
             * optional, which is why `news` can be null.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("news", "news", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(FIELDS[0]) { reader ->
                    News(reader)
                })
            }
        }

    }

    /**
     * `__typename` is required, and all the news content sits in `fragments`.
     */
    class News(val __typename: String, val fragments: Fragments) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is News) return false
            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String {
            return "News(__typename=$__typename, fragments=$fragments)"
        }

        /**
         * `__typename` is written first, and then the fragment's fields are written into the same
         * writer, so they end up as siblings inside one JSON object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object Mapper {
            /**
             * Only `FIELDS[0]` is read or written by the code below.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): News {
                // `!!` turns a missing `__typename` into a NullPointerException instead of an
                // incomplete object.
                val __typename = reader.readString(FIELDS[0])
                // `Fragments` reads from the same reader, because the fragment fields live in the
                // same JSON object as `__typename`.
                return News(__typename!!,
                        Fragments(reader))
            }
        }

        /**
         * Holds the parsed `NewsBodyFragment`; equality and hashing depend only on that fragment.
         */
        class Fragments(val newsBodyFragment: NewsBodyFragment) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (newsBodyFragment != other.newsBodyFragment) return false
                return true
            }

            override fun hashCode(): Int {
                return newsBodyFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(newsBodyFragment=$newsBodyFragment)"
            }

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(newsBodyFragment.marshaller())
                }
            }

            companion object Mapper {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * `!!` makes a null result from `readFragment` throw, so a `Fragments` instance
                 * never exists without a body.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            newsBodyFragment = reader.readFragment(FIELDS[0]) { reader ->
                                NewsBodyFragment.map(reader)
                            }!!,
                    )
                }
            }

        }

    }

    /**
     * The entry point the response parser calls; it delegates to `Data.Mapper.invoke`.
     */
    class DataMapper : ResponseFieldMapper<Data> {

        override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader)
        }

    }

}
