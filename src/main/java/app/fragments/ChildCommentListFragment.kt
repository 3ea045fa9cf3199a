/*
 * Converts a GraphQL comment-list fragment between Apollo's response reader and writer and
 * immutable Kotlin data classes. Reading starts at the outer fromResponse, which reads the
 * typename, the optional list and the optional pageInfo, handing each nested object to its own
 * fromResponse. Marshalling walks the same tree in the same field order. Each List or PageInfo
 * reads its typename, then its Fragments holder reads the spread fragment from the same reader, so
 * the fragment's fields sit beside the typename rather than in a child object.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both list and pageInfo may be null, and list may hold null entries, matching the optional flags
 * in responseFields below.
 */
data class ChildCommentListFragment(
    val `__typename`: String,
    val list: kotlin.collections.List<List?>?,
    val pageInfo: PageInfo?
) {
    /**
     * Fields are written by position: index 0 is the typename, 1 the list and 2 the pageInfo. A
     * null pageInfo is written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {writer ->                 
            writer.writeString(ChildCommentListFragment.responseFields[0], `__typename`)
            writer.writeList(ChildCommentListFragment.responseFields[1], list) { it, listItemWriter ->
                it?.forEach {
                    // Each null entry is still written, as a null object, so the item count stays
                    // the same. A null list makes the safe call skip the loop.
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
            writer.writeObject(ChildCommentListFragment.responseFields[2], pageInfo?.marshaller())
        }
    }

    data class List(
        val `__typename`: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {writer ->                 
                writer.writeString(ChildCommentListFragment.List.responseFields[0], `__typename`)
                // The fragment's fields go into this same writer, so they appear beside __typename
                // in one object, not under a key of their own.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the spread ChildCommentFragment as a non-nullable value, so a list entry cannot be
         * built without it.
         */
        data class Fragments(
            val childCommentFragment: ChildCommentFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {writer ->                     
                    writer.writeFragment(childCommentFragment.marshaller())
                }
            }

            companion object {
                private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        null 
                    )
                )
                @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")                 
                fun fromResponse(reader: ResponseReader): Fragments {
                    // Reads through the forFragment field on the reader the parent List is already
                    // using. Parsing of the fragment's own fields is left to
                    // ChildCommentFragment.fromReader.
                    val childCommentFragment = reader.readFragment<ChildCommentFragment>(Fragments.responseFields[0]){  reader ->
                        ChildCommentFragment.fromReader(reader)
                    }
                    // The !! throws a NullPointerException when the reader yields no fragment, so
                    // one entry without its ChildCommentFragment fails the whole read.
                    return Fragments(childCommentFragment!!)
                }
                
            }
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                ), 
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                )
            )
            @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")                 
            fun fromResponse(reader: ResponseReader): List {
                // The typename is read at index 0 before Fragments reads from the same reader. The
                // !! throws if __typename is absent, since that field is declared non-optional.
                return List(
                    reader.readString(List.responseFields[0])!!,
                    Fragments.fromResponse(reader)
                    )
            }
            
        }
    }

    /**
     * Mirrors List, but its spread fragment is CommentListPageInfo.
     */
    data class PageInfo(
        val `__typename`: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {writer ->                 
                writer.writeString(ChildCommentListFragment.PageInfo.responseFields[0], `__typename`)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val commentListPageInfo: CommentListPageInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {writer ->                     
                    writer.writeFragment(commentListPageInfo.marshaller())
                }
            }

            companion object {
                private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        null 
                    )
                )
                @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")                 
                fun fromResponse(reader: ResponseReader): Fragments {
                    // Unlike the list entries, the fragment is built by passing the reader
                    // straight to the CommentListPageInfo constructor. The !! below fails the read
                    // the same way when no fragment comes back.
                    val commentListPageInfo = reader.readFragment<CommentListPageInfo>(Fragments.responseFields[0]){  reader ->
                        CommentListPageInfo(reader)
                    }
                    return Fragments(commentListPageInfo!!)
                }
                
            }
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                ), 
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                )
            )
            @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")                 
            fun fromResponse(reader: ResponseReader): PageInfo {
                return PageInfo(
                    reader.readString(PageInfo.responseFields[0])!!,
                    Fragments.fromResponse(reader)
                    )
            }
            
        }
    }

    companion object {
        /**
         * Positions are fixed: marshaller and fromResponse both address __typename, list and
         * pageInfo as 0, 1 and 2, so any reordering must be matched in both. The true flags mark
         * list and pageInfo as optional; __typename is required.
         */
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename", 
                "__typename", 
                null, 
                false, 
                null
            ), 
            ResponseField.forList(
                "list", 
                "list", 
                null, 
                true, 
                null
            ), 
            ResponseField.forObject(
                "pageInfo", 
                "pageInfo", 
                null, 
                true, 
                null
            )
        )
        @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")                 
        fun fromResponse(reader: ResponseReader): ChildCommentListFragment {
            // readList runs the inner lambda once per element, and readObject builds each List
            // from it. A missing list or pageInfo is accepted because both parameters are
            // nullable, but a missing __typename throws at the !!.
            return ChildCommentListFragment(
                reader.readString(responseFields[0])!!,
                reader.readList(responseFields[1]) { reader -> reader.readObject<List>{ reader ->
                    List.fromResponse(reader)
                }
                }, 
                reader.readObject<PageInfo>(responseFields[2]){ reader ->
                    PageInfo.fromResponse(reader)
                }
                )
        }
        
        /**
         * Holds the GraphQL text of the fragment. Its selection of __typename, a list spreading
         * ChildCommentFragment and a pageInfo spreading CommentListPageInfo is the shape that
         * responseFields and the nested Fragments classes read and write.
         */
        val queryDocument: String = "fragment ChildCommentListFragment on CommentList {\n" +
            "  __typename\n" +
            "  list {\n" +
            "    __typename\n" +
            "    ...ChildCommentFragment\n" +
            "  }\n" +
            "  pageInfo {\n" +
            "    __typename\n" +
            "    ...CommentListPageInfo\n" +
            "  }\n" +
            "}"
    }
}
