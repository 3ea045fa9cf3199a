/*
 * Maps a GraphQL chatroom fragment between an Apollo response and Kotlin data classes, both ways.
 * Each level has a companion `invoke` that builds the object from a `ResponseReader` and a
 * `marshaller` that writes it back. Both use the same private `FIELDS` array, selecting entries by
 * index. Data goes from chatroom to `Messages`, then to each `List` item, then to its `Fragments`
 * holder. That holder passes the embedded chat message to `ChatMessageFragment`.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class ChatroomFragment(
    val __typename: String,
    val id: String,
    val title: String,
    val pin: Boolean,
    val messages: Messages?
) {
    /**
     * Writes the fields in the same index order that `invoke` reads them. `id` must be written
     * through the custom-type field so the `CustomScalarType.ID` adapter is applied. When
     * `messages` is null, a null object is written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], title)
        writer.writeBoolean(FIELDS[3], pin)
        writer.writeObject(FIELDS[4], messages?.marshaller())
    }
    data class Messages(
        val __typename: String,
        val list: kotlin.collections.List<List?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The lambda receives the list again and writes each element as an object. A null
            // element is written as a null object, and a null list writes nothing inside the
            // lambda.
            writer.writeList(
                FIELDS[1], list
            ) { list, listItemWriter ->
                list?.forEach { it->
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
        }
        data class List(
            val __typename: String,
            val fragments: Fragments
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment writes into the same writer as the item, so its fields sit beside
                // `__typename` in the item's own object rather than under a nested key.
                fragments.marshaller().marshal(writer)
            }
            data class Fragments(
                val chatMessageFragment: ChatMessageFragment
            ) {
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(chatMessageFragment.marshaller())
                }
                companion object {
                    private val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                    /**
                     * The `!!` throws a `NullPointerException` if the reader yields no
                     * `ChatMessageFragment` for the item.
                     */
                    operator fun invoke(reader: ResponseReader): Fragments {
                        val chatMessageFragment = reader.readFragment<ChatMessageFragment>(
                            FIELDS[0]
                        ) { reader_ ->
                            ChatMessageFragment.map(reader_)
                        }!!
                        return Fragments(
                            chatMessageFragment = chatMessageFragment
                        )
                    }
                }
            }
            companion object {
                /**
                 * Both `invoke` and `marshaller` use only `FIELDS[0]`.
                 */
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

                operator fun invoke(reader: ResponseReader): List {
                    val __typename = reader.readString(FIELDS[0])!!
                    val fragments = Fragments(reader)
                    return List(
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("list", "list", null, true, null)
            )

            /**
             * `__typename` is required, so a null value throws. A missing `list` stays null, and
             * null elements are kept as nulls.
             */
            operator fun invoke(reader: ResponseReader): Messages {
                val __typename = reader.readString(FIELDS[0])!!
                val list = reader.readList(
                    FIELDS[1]
                ) { reader_ ->
                    val item = reader_.readObject<List> { reader__ ->
                        List.invoke(reader__)
                    }
                    item
                }
                return Messages(
                    __typename = __typename,
                    list = list
                )
            }
        }
    }
    companion object {
        /**
         * The order of entries is fixed: index 0 `__typename`, 1 `id`, 2 `title`, 3 `pin`, 4
         * `messages`. Both `invoke` and `marshaller` depend on these indexes. The `messages` field
         * carries the argument `limit` set to "1", matching `messages(limit: 1)` in the query
         * text.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType(
                "id",
                "id",
                null,
                false,
                CustomScalarType.ID, null
            ),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forBoolean("pin", "pin", null, false, null),
            ResponseField.forObject(
                "messages",
                "messages",
                mapOf("limit" to "1"),
                true,
                null
            )
        )

        /**
         * The text spreads `...ChatMessageFragment` but does not define that fragment itself.
         */
        val QUERY_DOCUMENT: String = """
    fragment ChatroomFragment on Chatroom {
      __typename
      id
      title
      pin
      messages(limit: 1) {
        __typename
        list {
          __typename
          ...ChatMessageFragment
        }
      }
    }
    """.trimIndent()

        /**
         * `__typename`, `id`, `title` and `pin` are non-null in `FIELDS`, so the `!!` calls throw
         * if a response leaves any of them null. `messages` is nullable and passes a null through
         * unchanged.
         */
        operator fun invoke(reader: ResponseReader): ChatroomFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val title = reader.readString(FIELDS[2])!!
            val pin = reader.readBoolean(FIELDS[3])!!
            val messages = reader.readObject<Messages>(
                FIELDS[4]
            ) { reader_ ->
                Messages.invoke(reader_)
            }
            return ChatroomFragment(
                __typename = __typename,
                id = id,
                title = title,
                pin = pin,
                messages = messages
            )
        }
    }
}
