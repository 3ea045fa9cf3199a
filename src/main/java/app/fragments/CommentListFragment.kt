/*
 * Maps the CommentList GraphQL fragment between a response and Kotlin values. The FACTORY invoke
 * operators read a ResponseReader top-down into CommentListFragment, ListItem and PageInfo, and
 * each marshaller() writes the same fields back in the same order. Each level indexes its private
 * FIELDS array by position, so a read and the matching write must use the same index. ListItem and
 * PageInfo hold only __typename themselves and pass the same reader or writer on to nested
 * Fragments wrappers, which delegate to CommentFragment and CommentListPageInfo.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CommentListFragment(
    val __typename: String,
    val list: List<ListItem?>?,
    val pageInfo: PageInfo?
) {
    /**
     * Nothing is written when this is called; the returned marshaller writes __typename, list and
     * pageInfo, in that order, only once marshal is called with a writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null list is handed to writeList as is, and list?.forEach then writes no items. A
            // null entry is written as writeObject(null), so positions are kept: [a, null] writes
            // two items.
            writer.writeList(FIELDS[1], list) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
            // A null pageInfo is written as a null object rather than being skipped.
            writer.writeObject(FIELDS[2], pageInfo?.marshaller())
        }
    }

    /**
     * One element of list, carrying its own __typename plus the CommentFragment fields, both read
     * from the same response object.
     */
    data class ListItem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Fragment fields go into the same writer, not a nested object, which mirrors
                // invoke reading Fragments from the same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object FACTORY {
            private val FIELDS = arrayOf(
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

            /**
             * Reads __typename first and then passes the same reader to Fragments; !! throws
             * NullPointerException if __typename is missing or null.
             */
            operator fun invoke(reader: ResponseReader): ListItem {
                val __typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments(reader)
                return ListItem(
                    __typename,
                    fragments
                )
            }
        }

        /**
         * Wraps the CommentFragment data that is spread into each list element.
         */
        data class Fragments(
            val commentFragment: CommentFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { it.writeFragment(commentFragment.marshaller()) }
            }

            companion object FACTORY {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a missing CommentFragment throw instead of leaving a null
                    // property.
                    val commentFragment = reader.readFragment<CommentFragment>(
                        FIELDS[0]
                    ) { CommentFragment(it) }!!
                    return Fragments(
                        commentFragment
                    )
                }
            }
        }
    }

    /**
     * The pageInfo object: __typename plus the CommentListPageInfo fields, read and written
     * through the same reader or writer.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object FACTORY {
            private val FIELDS = arrayOf(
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

            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments(reader)
                return PageInfo(
                    __typename,
                    fragments
                )
            }
        }

        data class Fragments(
            val commentListPageInfo: CommentListPageInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { it.writeFragment(commentListPageInfo.marshaller()) }
            }

            companion object FACTORY {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As with ListItem, a missing CommentListPageInfo throws here through !!.
                    val commentListPageInfo = reader.readFragment<CommentListPageInfo>(
                        FIELDS[0]
                    ) { CommentListPageInfo(it) }!!
                    return Fragments(
                        commentListPageInfo
                    )
                }
            }
        }
    }

    companion object FACTORY {
        /**
         * These positions fix the indexes used by invoke and marshaller: 0 is __typename
         * (required), while 1 list and 2 pageInfo pass true as their optional flag.
         */
        private val FIELDS = arrayOf(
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

        private const val QUERY_DOCUMENT:String = """fragment CommentListFragment on CommentList {
  __typename
  list {
    __typename
    ...CommentFragment
  }
  pageInfo {
    __typename
    ...CommentListPageInfo
  }
}"""

        /**
         * list and pageInfo stay nullable, so a missing value becomes null; each list element is
         * read through readObject into ListItem.invoke.
         */
        operator fun invoke(reader: ResponseReader): CommentListFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val list = reader.readList<ListItem>(FIELDS[1]) { it.readObject { ListItem(it) } }
            val pageInfo = reader.readObject<PageInfo>(FIELDS[2]) { PageInfo(it) }
            return CommentListFragment(
                __typename,
                list,
                pageInfo
            )
        }
    }
}
