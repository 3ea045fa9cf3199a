/*
 * Converts the TopLevelCommentsFragment GraphQL selection between Apollo's response reader and
 * writer and a tree of Kotlin data classes. The tree is a comment list whose entries carry a reply
 * count, an optional child thread and shared short-info fragment data. Each companion map reads
 * fields by index from its RESPONSE_FIELDS array and builds nested objects by calling the inner
 * type's map. Each marshaller writes the values back with the same descriptors. Fields flagged
 * non-null in the arrays are forced with !!, so a missing value throws instead of becoming null.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both the list and its entries are nullable, so a missing list and a null entry each stay null
 * through map and marshal.
 */
data class TopLevelCommentsFragment(
    val __typename: String,
    val list: List<TopLevelComment?>?
) {
    /**
     * Returns a deferred writer that does nothing until Apollo invokes it with a ResponseWriter;
     * it then writes __typename and the list using descriptors 0 and 1.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeList(RESPONSE_FIELDS[1], list)
            { values, listItemWriter ->
                if (values != null) {
                    for (item in values) {
                        // A null entry passes null to writeObject instead of a marshaller.
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Holds the childThread selection, which the query requests with limit 1 and sort BEST, as the
     * arguments in RESPONSE_FIELDS_TOP[2] show.
     */
    data class ChildThread(
        val __typename: String,
        val list: List<ChildThreadComment?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS_CHILD[0], __typename)
                it.writeList(RESPONSE_FIELDS_CHILD[1], list)
                { values, listItemWriter ->
                    if (values != null) {
                        for (item in values) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS_CHILD = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("list", "list", null, true, null)
            )

            fun map(
                responseReader: ResponseReader
            ): ChildThread {
                // !! turns a missing __typename into a NullPointerException, matching the non-null
                // flag on RESPONSE_FIELDS_CHILD[0].
                val __typename =
                    responseReader.readString(RESPONSE_FIELDS_CHILD[0])!!
                val list = responseReader.readList(RESPONSE_FIELDS_CHILD[1])
                {
                    // Each item is read as a nested object and mapped by ChildThreadComment.map,
                    // and the resulting list keeps nullable elements.
                    it.readObject {
                        ChildThreadComment.map(it)
                    }
                }
                return ChildThread(__typename, list)
            }
        }
    }

    /**
     * One entry of the root list. Its fragments field holds data from the CommentShortInfoFragment
     * spread, read from this same response object rather than from a nested key.
     */
    data class TopLevelComment(
        val __typename: String,
        val threadCommentsCount: Int,
        val childThread: ChildThread?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS_TOP[0], __typename)
                it.writeInt(RESPONSE_FIELDS_TOP[1], threadCommentsCount)
                // childThread is nullable, so a null value reaches writeObject with no marshaller.
                it.writeObject(
                    RESPONSE_FIELDS_TOP[2],
                    childThread?.marshaller()
                )
                // The fragment's fields are written last onto the same writer, which merges them
                // into this object rather than nesting them under a key.
                fragments.marshaller().marshal(it)
            }
        }

        /**
         * The output is labelled "List" rather than the class name, so log lines show that prefix.
         */
        override fun toString(): String {
            return "List(__typename=$__typename, threadCommentsCount=$threadCommentsCount, " +
                    "childThread=$childThread, fragments=$fragments)"
        }

        data class Fragments(
            val commentShortInfoFragment: CommentShortInfoFragment
        ) {
            /**
             * Delegates to the spread fragment's marshaller property; no field key of its own is
             * written here.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(commentShortInfoFragment.marshaller)
                }
            }

            companion object {
                /**
                 * readFragment uses this single forFragment descriptor, keyed on __typename, to
                 * locate the spread data.
                 */
                val RESPONSE_FIELDS_FRAG = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(
                    responseReader: ResponseReader
                ): Fragments {
                    // The lambda's result may come back null; the !! below makes that case throw,
                    // because Fragments requires the short-info data.
                    val commentShortInfoFragment = responseReader.readFragment(RESPONSE_FIELDS_FRAG[0])
                    {
                        CommentShortInfoFragment.map(it)
                    }
                    return Fragments(commentShortInfoFragment!!)

                }
            }

        }

        companion object {
            /**
             * map and marshaller use indices 0 to 2. The childThread arguments limit 1 and sort
             * BEST mirror childThread(limit: 1, sort: BEST) in FRAGMENT_DEFINITION.
             */
            val RESPONSE_FIELDS_TOP = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("threadCommentsCount", "threadCommentsCount", null, false, null),
                ResponseField.forObject(
                    "childThread", "childThread", mapOf(
                        Pair("limit", "1"),
                        Pair("sort", "BEST")
                    ), true, null
                ),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(
                responseReader: ResponseReader
            ): TopLevelComment {
                val __typename =
                    responseReader.readString(RESPONSE_FIELDS_TOP[0])!!
                // threadCommentsCount is declared non-null, so a missing count throws here instead
                // of defaulting to 0.
                val threadCommentsCount =
                    responseReader.readInt(RESPONSE_FIELDS_TOP[1])!!
                val childThread = responseReader.readObject(
                    RESPONSE_FIELDS_TOP[2]
                ) {
                    ChildThread.map(it)
                }
                // Fragments.map reads from the same reader, so the short-info fields come from
                // this comment's own object after its plain fields.
                val fragments = Fragments.map(responseReader)
                return TopLevelComment(
                    __typename, threadCommentsCount, childThread, fragments
                )
            }
        }
    }

    /**
     * One reply inside a child thread. threadId is an optional ID scalar, and parentComment is
     * selected only through the "... on Comment" inline fragment, so both may be null.
     */
    data class ChildThreadComment(
        val __typename: String,
        val threadId: String?,
        val parentComment: ParentComment?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS_CTC[0], __typename)
                // The array is typed ResponseField, so the ID descriptor must be cast to
                // CustomTypeField for writeCustom; pointing the cast at another index fails with
                // ClassCastException.
                it.writeCustom(RESPONSE_FIELDS_CTC[1] as ResponseField.CustomTypeField, threadId)
                it.writeObject(
                    RESPONSE_FIELDS_CTC[2],
                    parentComment?.marshaller()
                )
                fragments.marshaller().marshal(it)
            }
        }

        override fun toString(): String {
            return "List1(__typename=$__typename, threadId=$threadId, " +
                    "parentComment=$parentComment, fragments=$fragments)"
        }

        data class Fragments(
            val commentShortInfoFragment: CommentShortInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(commentShortInfoFragment.marshaller)
                }
            }

            companion object {
                val RESPONSE_FIELDS_CTC_FRAG = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(
                    responseReader: ResponseReader
                ): Fragments {
                    val commentShortInfoFragment = responseReader.readFragment(RESPONSE_FIELDS_CTC_FRAG[0])
                    {
                        CommentShortInfoFragment.map(it)
                    }
                    return Fragments(commentShortInfoFragment!!)

                }
            }

        }

        companion object {
            val RESPONSE_FIELDS_CTC = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("threadId", "threadId", null, true, CustomScalarType.ID, null),
                ResponseField.forObject("parentComment", "parentComment", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(
                responseReader: ResponseReader
            ): ChildThreadComment {
                val __typename =
                    responseReader.readString(RESPONSE_FIELDS_CTC[0])!!
                // Reads the ID scalar as a String with no !!, because threadId is nullable.
                val threadId =
                    responseReader.readCustomType<String>(RESPONSE_FIELDS_CTC[1] as ResponseField.CustomTypeField)
                // ParentComment.map runs only when a parentComment object is present; otherwise
                // the value is null.
                val parentComment = responseReader.readObject(
                    RESPONSE_FIELDS_CTC[2]
                ) {
                    ParentComment.map(it)
                }
                val fragments = Fragments.map(responseReader)
                return ChildThreadComment(
                    __typename, threadId, parentComment, fragments
                )
            }
        }
    }

    data class ParentComment(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS_PC[0], __typename)
                it.writeCustom(RESPONSE_FIELDS_PC[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            val RESPONSE_FIELDS_PC = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )

            fun map(
                responseReader: ResponseReader
            ): ParentComment {
                val __typename =
                    responseReader.readString(RESPONSE_FIELDS_PC[0])!!
                val id =
                    responseReader.readCustomType<String>(RESPONSE_FIELDS_PC[1] as ResponseField.CustomTypeField)
                // id is required, so a parentComment object without an id throws
                // NullPointerException here.
                return ParentComment(__typename, id!!)
            }
        }
    }

    companion object {
        /**
         * The GraphQL text of the fragment. Its fields and childThread arguments correspond to the
         * descriptor arrays that map and marshaller index into, so a change here needs matching
         * changes there.
         */
        val FRAGMENT_DEFINITION: String = "fragment TopLevelCommentsFragment on CommentList {\n" +
                "  __typename\n" +
                "  list {\n" +
                "    __typename\n" +
                "    ...CommentShortInfoFragment\n" +
                "    threadCommentsCount\n" +
                "    childThread(limit: 1, sort: BEST) {\n" +
                "      __typename\n" +
                "      list {\n" +
                "        __typename\n" +
                "        ...CommentShortInfoFragment\n" +
                "        threadId\n" +
                "        ... on Comment {\n" +
                "          parentComment {\n" +
                "            __typename\n" +
                "            id\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("list", "list", null, true, null)
        )

        fun map(
            responseReader: ResponseReader
        ): TopLevelCommentsFragment {
            val __typename =
                responseReader.readString(RESPONSE_FIELDS[0])!!
            // Each root item is read as an object and passed to TopLevelComment.map, which reads
            // its fields and fragment from that nested reader.
            val list = responseReader.readList(RESPONSE_FIELDS[1])
            {
                it.readObject {
                    TopLevelComment.map(it)
                }
            }
            return TopLevelCommentsFragment(__typename, list)
        }
    }
}
