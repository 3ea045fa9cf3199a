package app.comments

import app.community.CustomScalarType
import app.fragments.BlogPostFragment
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import app.fragments.ReactFragment
import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Query taking one id. variables() writes that id, and responseFieldMapper() builds the Data tree
 * from a response.
 */
class UserNotificationQuery(val id: String)
{
    fun variables(): Variables
    {
        return Variables(id)
    }

    fun responseFieldMapper(): ResponseFieldMapper<Data>
    {
        return object : ResponseFieldMapper<Data>
        {
            override fun map(responseReader: ResponseReader): Data
            {
                return Data(responseReader)
            }
        }
    }

    class Variables(private val id: String)
    {
        fun marshaller(): InputFieldMarshaller
        {
            return IdFieldWriter(id)
        }
    }

    // Writes the query's "id" variable.
    class IdFieldWriter(private val id: String?) : InputFieldMarshaller
    {
        override fun marshal(writer: InputFieldWriter)
        {
            // The id goes out as the custom ID scalar. The parameter type admits null, and a null
            // is handed to the writer unchanged.
            writer.writeCustom("id", CustomScalarType.ID, id)
        }
    }

    /**
     * Root of the response; its only field is required.
     */
    data class Data(val userNotificationQueries: UserNotificationQueries)
    {
        companion object
        {
            // Declared non-null, unlike every nested field below.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("userNotificationQueries", "userNotificationQueries", null, false, null))

            operator fun invoke(responseReader: ResponseReader): Data
            {
                // The !! throws a NullPointerException if the reader yields null for this object,
                // so a Data always holds a UserNotificationQueries.
                return Data(responseReader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    UserNotificationQueries(reader)
                }!!)
            }
        }
    }

    data class UserNotificationQueries(val notifications: List<Notification>?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            // A null notifications list is still passed to writeList; value?. only guards the item
            // loop.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], notifications) { value, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object
        {
            // Nullable list, so an absent notifications field maps to null rather than to an empty
            // list.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("notifications", "notifications", null, true, null))

            operator fun invoke(responseReader: ResponseReader): UserNotificationQueries
            {
                // Items must not be null. map { it!! } throws on the first null element, while a
                // null list itself passes through as null.
                return UserNotificationQueries(
                    responseReader.readList(RESPONSE_FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject { reader -> Notification(reader) }
                    }?.map { it!! })
            }
        }
    }

    /**
     * Both payload and user are optional and are read independently of each other.
     */
    data class Notification(val payload: Payload?, val user: User?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], payload?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
            }
        }

        companion object
        {
            // marshaller() and invoke() both index into this array, so reordering entries changes
            // the read and write sides together.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("payload", "payload", null, true, null),
                ResponseField.forObject("user", "user", null, true, null))

            operator fun invoke(responseReader: ResponseReader): Notification
            {
                return Notification(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> Payload(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> User(reader) })
            }
        }
    }

    /**
     * Three optional variants read independently. Nothing here limits how many are set, so any
     * subset may be non-null.
     */
    data class Payload(
        val commentNotification: CommentNotification?,
        val reactNotification: ReactNotification?,
        val messageNotification: MessageNotification?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], commentNotification?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], reactNotification?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], messageNotification?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("commentNotification", "commentNotification", null, true, null),
                ResponseField.forObject("reactNotification", "reactNotification", null, true, null),
                ResponseField.forObject("messageNotification", "messageNotification", null, true, null))

            operator fun invoke(responseReader: ResponseReader): Payload
            {
                // Reads follow RESPONSE_FIELDS order, which matches the constructor's parameter
                // order.
                return Payload(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> CommentNotification(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> ReactNotification(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[2]) { reader -> MessageNotification(reader) })
            }
        }
    }

    data class CommentNotification(val comment: Comment?)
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

            operator fun invoke(responseReader: ResponseReader): CommentNotification
            {
                return CommentNotification(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> Comment(reader) })
            }
        }
    }

    /**
     * Both target and react may be null.
     */
    data class ReactNotification(val target: ReactTarget?, val react: React?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], target?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], react?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("target", "target", null, true, null),
                ResponseField.forObject("react", "react", null, true, null))

            operator fun invoke(responseReader: ResponseReader): ReactNotification
            {
                return ReactNotification(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> ReactTarget(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> React(reader) })
            }
        }
    }

    data class MessageNotification(val message: Message?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], message?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("message", "message", null, true, null))

            operator fun invoke(responseReader: ResponseReader): MessageNotification
            {
                return MessageNotification(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> Message(reader) })
            }
        }
    }

    /**
     * chatMessage and comment are separate optional fields; either, both or neither may be
     * present.
     */
    data class Message(val chatMessage: ChatMessage?, val comment: MessageComment?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], chatMessage?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], comment?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("chatMessage", "chatMessage", null, true, null),
                ResponseField.forObject("comment", "comment", null, true, null))

            operator fun invoke(responseReader: ResponseReader): Message
            {
                return Message(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> ChatMessage(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> MessageComment(reader) })
            }
        }
    }

    /**
     * The react target has three optional shapes, each read on its own and each possibly null.
     */
    data class ReactTarget(
        val blogPost: BlogPost?,
        val chatMessage: TargetChatMessage?,
        val comment: TargetComment?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], blogPost?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], chatMessage?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], comment?.marshaller())
            }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("blogPost", "blogPost", null, true, null),
                ResponseField.forObject("chatMessage", "chatMessage", null, true, null),
                ResponseField.forObject("comment", "comment", null, true, null))

            operator fun invoke(responseReader: ResponseReader): ReactTarget
            {
                return ReactTarget(
                    responseReader.readObject(RESPONSE_FIELDS[0]) { reader -> BlogPost(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> TargetChatMessage(reader) },
                    responseReader.readObject(RESPONSE_FIELDS[2]) { reader -> TargetComment(reader) })
            }
        }
    }

    /**
     * Wrapper around a required fragment; reading is keyed on the __typename field.
     */
    data class BlogPost(val blogPostFragment: BlogPostFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(blogPostFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): BlogPost
            {
                // The !! throws if the fragment reader returns null, so a BlogPost always holds a
                // fragment.
                return BlogPost(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    BlogPostFragment.map(reader)
                }!!)
            }
        }
    }

    /**
     * ChatMessage and TargetChatMessage hold the same fragment type but are separate classes, so
     * data-class equality never matches one against the other.
     */
    data class ChatMessage(val chatMessageFragment: ChatMessageFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(chatMessageFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): ChatMessage
            {
                return ChatMessage(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    ChatMessageFragment.map(reader)
                }!!)
            }
        }
    }

    data class TargetChatMessage(val chatMessageFragment: ChatMessageFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(chatMessageFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): TargetChatMessage
            {
                return TargetChatMessage(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    ChatMessageFragment.map(reader)
                }!!)
            }
        }
    }

    /**
     * MessageComment, TargetComment and Comment all wrap CommentFragment. They differ only in
     * where they sit in the tree, and values of different wrapper classes never compare equal.
     */
    data class MessageComment(val commentFragment: CommentFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(commentFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): MessageComment
            {
                return MessageComment(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    CommentFragment(reader)
                }!!)
            }
        }
    }

    data class TargetComment(val commentFragment: CommentFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(commentFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): TargetComment
            {
                return TargetComment(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    CommentFragment(reader)
                }!!)
            }
        }
    }

    data class Comment(val commentFragment: CommentFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(commentFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): Comment
            {
                return Comment(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    CommentFragment(reader)
                }!!)
            }
        }
    }

    /**
     * Same fragment pattern: a null result from readFragment throws at the !! instead of producing
     * a React.
     */
    data class React(val reactFragment: ReactFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(reactFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): React
            {
                return React(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    ReactFragment.map(reader)
                }!!)
            }
        }
    }

    /**
     * User wraps a required UserFragment; a notification without a user gets null from the parent
     * reader, not an empty User.
     */
    data class User(val userFragment: UserFragment)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return ResponseFieldMarshaller { writer -> writer.writeFragment(userFragment.marshaller()) }
        }

        companion object
        {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(responseReader: ResponseReader): User
            {
                return User(responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    UserFragment.map(reader)
                }!!)
            }
        }
    }
}
