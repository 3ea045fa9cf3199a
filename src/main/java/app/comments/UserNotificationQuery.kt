/*
 * Builds the UserNotification GraphQL operation on Apollo's runtime API. A caller supplies a user
 * id; composeRequestBody passes it through Variables and IdFieldWriter and adds the minified
 * QUERY_DOCUMENT, and parse turns a response back into a Data tree. SimpleOperationResponseParser
 * calls responseFieldMapper, and each nested class's companion invoke reads fields in its
 * RESPONSE_FIELDS order, going down from Data through the event list to each action's union
 * variant and its shared fragments. Each marshaller writes the same arrays in the same order, so a
 * class's array indices, its invoke and its marshaller have to change together.
 */
package app.comments

import app.community.ContentKind
import app.community.CustomScalarType
import app.community.LikeEventType
import app.fragments.BlogPostFragment
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import app.fragments.ReactFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query taking one user id. variables() writes that id, and responseFieldMapper() builds the Data
 * tree (the user's recent events and the action behind each) from a response.
 */
class UserNotificationQuery(val userId: String) : Query<UserNotificationQuery.Data, UserNotificationQuery.Data, Operation.Variables>
{
    @Transient
    private val variables = Variables(userId)

    override fun variables(): Variables
    {
        return variables
    }

    /**
     * The parser passes the root ResponseReader here, and Data's companion invoke reads everything
     * below it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>
    {
        return object : ResponseFieldMapper<Data>
        {
            override fun map(responseReader: ResponseReader): Data
            {
                return Data(responseReader)
            }
        }
    }

    /**
     * OperationRequestBodyComposer sends this value as the persisted-query hash when
     * autoPersistQueries is true.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the operation's data and its wrapped type, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads end up here: ByteString input is first written into a fresh
     * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full minified QUERY_DOCUMENT with persisted-query handling off; the three-argument
     * overload sets both choices explicitly.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Carries the one userId variable two ways: marshaller() writes it into the request body, and
     * valueMap() exposes it by name. Both use the key "userId", which the listOfRecentEvents field
     * argument in UserNotificationQueries also refers to, so a rename has to touch all three
     * places.
     */
    class Variables(private val userId: String) : Operation.Variables()
    {
        override fun marshaller(): InputFieldMarshaller
        {
            return IdFieldWriter(userId)
        }

        override fun valueMap(): Map<String, Any?> = mapOf("userId" to userId)
    }

    // Writes the query's "userId" variable.
    class IdFieldWriter(private val userId: String?) : InputFieldMarshaller
    {
        override fun marshal(writer: InputFieldWriter)
        {
            // The ID custom scalar type matches the $userId: ID! declaration in QUERY_DOCUMENT.
            writer.writeCustom("userId", CustomScalarType.ID, userId)
        }
    }

    /**
     * Root of the parsed response; its one field, userNotificationQueries, is declared non-null
     * and wraps the event list.
     */
    data class Data(val userNotificationQueries: UserNotificationQueries) : Operation.Data
    {
        override fun marshaller(): ResponseFieldMarshaller
        {
            // Writes the wrapper object under the same field that invoke reads.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], userNotificationQueries.marshaller())
            }
        }

        companion object
        {
            // optional is false here, so the field is treated as required.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("userNotificationQueries", "userNotificationQueries", null, false, null))

            operator fun invoke(responseReader: ResponseReader): Data
            {
                // readObject runs the lambda with a reader scoped to the nested object. The !!
                // turns a null or absent userNotificationQueries into a NullPointerException
                // instead of a Data holding null.
                return Data(responseReader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    UserNotificationQueries(reader)
                }!!)
            }
        }
    }

    /**
     * Wrapper object whose only field is the event list, passed down from the root query field.
     */
    data class UserNotificationQueries(val listOfRecentEvents: List<ListOfRecentEvent>?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            // A null list is still passed to writeList; value?. only guards the item loop.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], listOfRecentEvents) { value, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object
        {
            // Nullable list, so an absent listOfRecentEvents field maps to null rather than to an
            // empty list. The field takes the userId variable.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("listOfRecentEvents", "listOfRecentEvents",
                    mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId")), true, null))

            operator fun invoke(responseReader: ResponseReader): UserNotificationQueries
            {
                // readList gives a nullable list of nullable items, and map { it!! } forces each
                // item non-null. A null list therefore stays null, but a null entry inside a
                // present list throws. Example: [event, null] throws, while an absent list gives
                // listOfRecentEvents = null.
                return UserNotificationQueries(
                    responseReader.readList(RESPONSE_FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject { reader -> ListOfRecentEvent(reader) }
                    }?.map { it!! })
            }
        }
    }

    /**
     * One recent event of the user: what happened (type), when, when the user saw it, and the
     * action behind it. createdAt and watchedAt are TimeSecond values, read as they come.
     */
    data class ListOfRecentEvent(
        val id: String,
        val type: LikeEventType?,
        val createdAt: Any?,
        val watchedAt: Any?,
        val action: Action?)
    {
        /**
         * Writes the five fields in RESPONSE_FIELDS order. Indices 0, 2 and 3 are custom-type
         * fields, hence the casts, and type is written as its enum rawValue string.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[1], type?.rawValue)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, watchedAt)
                writer.writeObject(RESPONSE_FIELDS[4], action?.marshaller())
            }
        }

        companion object
        {
            // Only id is non-null (optional false); type, createdAt, watchedAt and action may be
            // absent.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomScalarType.TIMESECOND, null),
                ResponseField.forCustomType("watchedAt", "watchedAt", null, true, CustomScalarType.TIMESECOND, null),
                ResponseField.forObject("action", "action", null, true, null))

            // id is read with !!, so an event without an id throws. type is read as a string and
            // mapped through LikeEventType.fromRawValue, and readCustomType<Any> leaves the
            // runtime type of createdAt and watchedAt to whatever adapter handles TIMESECOND.
            operator fun invoke(responseReader: ResponseReader): ListOfRecentEvent
            {
                return ListOfRecentEvent(
                    responseReader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
                    responseReader.readString(RESPONSE_FIELDS[1])?.let { LikeEventType.fromRawValue(it) },
                    responseReader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                    responseReader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    responseReader.readObject(RESPONSE_FIELDS[4]) { reader -> Action(reader) })
            }
        }
    }

    /**
     * The action is a union: at most one of the three variants is set, chosen by __typename.
     */
    data class Action(
        val asCommentAction: AsCommentAction?,
        val asReactionAction: AsReactionAction?,
        val asReplyAction: AsReplyAction?)
    {
        /**
         * Each non-null variant writes its own fields straight into this writer, with no nested
         * object, because fragment fields sit at the same level as __typename.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                asCommentAction?.marshaller()?.marshal(writer)
                asReactionAction?.marshaller()?.marshal(writer)
                asReplyAction?.marshaller()?.marshal(writer)
            }
        }

        companion object
        {
            // Each entry is a __typename fragment field with one type condition. readFragment runs
            // its lambda only when the response's __typename is in that condition, and otherwise
            // yields null. Example: __typename "ReplyAction" sets asReplyAction and leaves the
            // other two null; a typename outside all three leaves every field null.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CommentAction")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ReactionAction")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ReplyAction")))))

            operator fun invoke(responseReader: ResponseReader): Action
            {
                return Action(
                    responseReader.readFragment(RESPONSE_FIELDS[0]) { reader -> AsCommentAction(reader) },
                    responseReader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsReactionAction(reader) },
                    responseReader.readFragment(RESPONSE_FIELDS[2]) { reader -> AsReplyAction(reader) })
            }
        }
    }

    /**
     * Variant for a CommentAction; its comment is nullable and parsed through the shared Comment
     * class.
     */
    data class AsCommentAction(val comment: Comment?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], comment?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("comment", "comment", null, true, null))

            operator fun invoke(responseReader: ResponseReader): AsCommentAction
            {
                return AsCommentAction(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> Comment(reader) })
            }
        }
    }

    /**
     * objectType names the kind of the reacted object; `object` holds it in one of three shapes.
     */
    data class AsReactionAction(val objectType: ContentKind?, val reaction: Reaction?, val `object`: Object?)
    {
        /**
         * objectType is written as its rawValue string, and reaction and object go through their
         * own marshallers; a null member writes null for its field.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], objectType?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[1], reaction?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], `object`?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forEnum("objectType", "objectType", null, true, null),
                ResponseField.forObject("reaction", "reaction", null, true, null),
                ResponseField.forObject("object", "object", null, true, null))

            // objectType maps through ContentKind.fromRawValue, the same enum that
            // AsReplyAction.messageType uses, so a string unknown to that enum is handled however
            // fromRawValue handles it.
            operator fun invoke(responseReader: ResponseReader): AsReactionAction
            {
                return AsReactionAction(
                    responseReader.readString(RESPONSE_FIELDS[0])?.let { ContentKind.fromRawValue(it) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> Reaction(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[2]) { reader -> Object(reader) })
            }
        }
    }

    /**
     * The reacted object has three optional shapes, each read on its own by its __typename.
     */
    data class Object(
        val asBlogPost: AsBlogPost?,
        val asChatMessage1: AsChatMessage?,
        val asComment1: Comment?)
    {
        /**
         * As in Action, each non-null shape writes its fragment fields into this same writer.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                asBlogPost?.marshaller()?.marshal(writer)
                asChatMessage1?.marshaller()?.marshal(writer)
                asComment1?.marshaller()?.marshal(writer)
            }
        }

        companion object
        {
            // Same type-condition pattern as Action: BlogPost, ChatMessage and Comment each select
            // one field, and any other __typename leaves all three null.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlogPost")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChatMessage")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Comment")))))

            operator fun invoke(responseReader: ResponseReader): Object
            {
                // asComment1 reuses the Comment class, so a reacted-to comment parses through the
                // same CommentFragment path as a CommentAction's comment or a reply.
                return Object(
                    responseReader.readFragment(RESPONSE_FIELDS[0]) { reader -> AsBlogPost(reader) },
                    responseReader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsChatMessage(reader) },
                    responseReader.readFragment(RESPONSE_FIELDS[2]) { reader -> Comment(reader) })
            }
        }
    }

    /**
     * A reply to the user: messageType names its kind, message holds it as a chat message or a
     * comment.
     */
    data class AsReplyAction(val messageType: ContentKind?, val message: Message?)
    {
        /**
         * messageType is written as its rawValue string, and message through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], messageType?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[1], message?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forEnum("messageType", "messageType", null, true, null),
                ResponseField.forObject("message", "message", null, true, null))

            // messageType is read as a string and mapped through ContentKind.fromRawValue; message
            // is nullable.
            operator fun invoke(responseReader: ResponseReader): AsReplyAction
            {
                return AsReplyAction(
                    responseReader.readString(RESPONSE_FIELDS[0])?.let { ContentKind.fromRawValue(it) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> Message(reader) })
            }
        }
    }

    /**
     * asChatMessage and asComment are read by __typename; at most one is set.
     */
    data class Message(val asChatMessage: AsChatMessage?, val asComment: Comment?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                asChatMessage?.marshaller()?.marshal(writer)
                asComment?.marshaller()?.marshal(writer)
            }
        }

        companion object
        {
            // Only ChatMessage and Comment are matched, so any other __typename gives a Message
            // with both fields null.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChatMessage")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Comment")))))

            operator fun invoke(responseReader: ResponseReader): Message
            {
                return Message(
                    responseReader.readFragment(RESPONSE_FIELDS[0]) { reader -> AsChatMessage(reader) },
                    responseReader.readFragment(RESPONSE_FIELDS[1]) { reader -> Comment(reader) })
            }
        }
    }

    /**
     * A Comment: the comment of a CommentAction, the reacted object or a reply.
     */
    data class Comment(val fragments: Fragments)
    {
        /**
         * writeFragment hands the writer to CommentFragment's marshaller, which writes that
         * fragment's fields at this level.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(fragments.commentFragment.marshaller()) }
        }

        /**
         * Holds the one named fragment spread, ...CommentFragment, from this selection.
         */
        data class Fragments(val commentFragment: CommentFragment)

        companion object
        {
            // This __typename fragment field has no type condition, so the fragment is read
            // whatever the __typename is.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): Comment
            {
                // The !! throws if the fragment reader returns null, so a Comment always holds a
                // fragment.
                return Comment(Fragments(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    CommentFragment(reader)
                }!!))
            }
        }
    }

    /**
     * The reaction of a ReactionAction, read through ReactFragment.
     */
    data class Reaction(val fragments: Fragments)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            // Delegates to ReactFragment's marshaller, mirroring how invoke reads through
            // ReactFragment.map.
            return ResponseFieldMarshaller { writer -> writer.writeFragment(fragments.reactFragment.marshaller()) }
        }

        data class Fragments(val reactFragment: ReactFragment)

        companion object
        {
            // No type condition, so the ReactFragment is read for any __typename.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): Reaction
            {
                // The !! throws if the fragment reader returns null, so a Reaction always holds a
                // fragment.
                return Reaction(Fragments(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    ReactFragment.map(reader)
                }!!))
            }
        }
    }

    /**
     * The reacted object when it is a BlogPost.
     */
    data class AsBlogPost(val fragments: Fragments)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            // Delegates to BlogPostFragment's marshaller, so writing follows that fragment's field
            // order.
            return ResponseFieldMarshaller { writer -> writer.writeFragment(fragments.blogPostFragment.marshaller()) }
        }

        data class Fragments(val blogPostFragment: BlogPostFragment)

        companion object
        {
            // No type condition here, because Object's BlogPost condition has already selected
            // this shape before invoke is reached.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): AsBlogPost
            {
                // The !! throws if the fragment reader returns null, so a AsBlogPost always holds a
                // fragment.
                return AsBlogPost(Fragments(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    BlogPostFragment.map(reader)
                }!!))
            }
        }
    }

    /**
     * A ChatMessage, as the reacted object or as a reply.
     */
    data class AsChatMessage(val fragments: Fragments)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            // Delegates to ChatMessageFragment's marshaller; the same class serves both Object and
            // Message.
            return ResponseFieldMarshaller { writer -> writer.writeFragment(fragments.chatMessageFragment.marshaller()) }
        }

        data class Fragments(val chatMessageFragment: ChatMessageFragment)

        companion object
        {
            // No type condition here, because the enclosing Object or Message has already matched
            // ChatMessage before invoke is called.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): AsChatMessage
            {
                // The !! throws if the fragment reader returns null, so a AsChatMessage always holds a
                // fragment.
                return AsChatMessage(Fragments(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    ChatMessageFragment.map(reader)
                }!!))
            }
        }
    }

    companion object
    {
        // operationId() returns this constant; it identifies this exact document, so it has to be
        // kept in step with QUERY_DOCUMENT.
        const val OPERATION_ID: String = "d393ecb31dd37c869ee75d3b4b7b81c8143e07ad554cd68e2e82374e45faa24c"

        // Its selections mirror the RESPONSE_FIELDS arrays above, and the fragment definitions it
        // carries are the ones the nested Fragments classes read. A field added here therefore
        // also needs an array entry, a reader call and a marshaller write. minify strips
        // whitespace before the string is stored, and the escaped \$ keeps the variable name out
        // of Kotlin string templates.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query UserNotification(\$userId: ID!) {\n  userNotificationQueries {\n    __typename\n    listOfRecentEvents(userId: \$userId) {\n      __typename\n      id\n      type\n      createdAt\n      watchedAt\n      action {\n        __typename\n        ... on CommentAction {\n          comment {\n            __typename\n            ...CommentFragment\n          }\n        }\n        ... on ReactionAction {\n          objectType\n          reaction {\n            __typename\n            ...ReactFragment\n          }\n          object {\n            __typename\n            ... on BlogPost {\n              ...BlogPostFragment\n            }\n            ... on ChatMessage {\n              ...ChatMessageFragment\n            }\n            ... on Comment {\n              ...CommentFragment\n            }\n          }\n        }\n        ... on ReplyAction {\n          messageType\n          message {\n            __typename\n            ... on ChatMessage {\n              ...ChatMessageFragment\n            }\n            ... on Comment {\n              ...CommentFragment\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n  childThread(limit: 1, sort: BEST) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}\nfragment ReactFragment on Reaction {\n  __typename\n  objectClass\n  objectID\n  reactionType\n  user {\n    __typename\n    ... UserFragment\n  }\n  object {\n    __typename\n    id\n    class\n    likeCount\n  }\n}\nfragment BlogPostFragment on BlogPost {\n  __typename\n  id\n  title\n  publicationTime\n  structuredBody {\n    __typename\n    type\n    raw\n    value {\n      __typename\n    }\n  }\n  structuredDescription {\n    __typename\n    type\n    raw\n    value {\n      __typename\n    }\n  }\n  author {\n    __typename\n    ... UserFragment\n  }\n  photo {\n    __typename\n    main\n    resize\n    webp\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n  application\n  language\n  status\n  tags {\n    __typename\n    title\n    id\n    object {\n      __typename\n      type\n    }\n  }\n  commentsCount\n  likesCount\n  userReaction\n  generatedDescription\n  isLong\n  bodyLength\n  url\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  likesCount\n  userReaction\n  room {\n    __typename\n    title\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentMessage {\n    __typename\n    ...ParentChatMessageFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment ChildCommentListFragment on CommentList {\n  __typename\n  list {\n    __typename\n    ...ChildCommentFragment\n  }\n  pageInfo {\n    __typename\n    ...CommentListPageInfo\n  }\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment ChildCommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentComment {\n    __typename\n    id\n  }\n  threadId\n  userReaction\n  isEdited\n  isDeleted\n}\nfragment CommentListPageInfo on PaginationByCursor {\n  __typename\n  endCursor\n  hasNextPage\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}")

        // name() returns this, and its value matches the UserNotification name in QUERY_DOCUMENT's
        // query header.
        val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): String = "UserNotification"
        }
    }
}
