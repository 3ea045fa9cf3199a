/*
 * Converts the blog-post GraphQL fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. The companion's map reads each field by its index in
 * RESPONSE_FIELDS, and marshaller writes the same fields back in the same index order. Each nested
 * object (author, description blocks, photo, tags, body blocks, top comments) has its own map and
 * marshaller pair and its own field array. Objects that carry a fragment spread pass their reader
 * or writer on to a nested Fragments holder, which fills in the shared fragment type from the same
 * object.
 */
package app.fragments

import fragments.UserShortInfoFragment
import app.community.CustomScalarType
import app.community.PublishState
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each property matches one RESPONSE_FIELDS entry by position. The nullable ones (publicationTime,
 * structuredDescription, photo) are exactly the entries flagged optional. publicationTime and
 * commentsCount are typed Any because they hold whatever value is produced for their custom scalar
 * type.
 */
data class BlogPostFullFragment(
  val __typename: String,
  val id: String,
  val title: String,
  val publicationTime: Any?,
  val commentsCount: Any,
  val likesCount: Int,
  val url: String,
  val userReaction: VoteState,
  val status: PublishState,
  val structuredDescription: List<StructuredDescription>?,
  val author: Author,
  val photo: Photo?,
  val tags: List<Tag>,
  val structuredBody: List<StructuredBody>,
  val topLevelComments: TopLevelComments
) {
  /**
   * Only builds a lambda, and nothing is written until marshal is called with a writer. Indices
   * here must stay in step with both RESPONSE_FIELDS and map, or values land under the wrong
   * field.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom accepts only a CustomTypeField, while the array is
      // typed as plain ResponseField. Entries 1, 3 and 4 must therefore stay built with
      // forCustomType, or the cast throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // publicationTime may be null here, which is allowed because entry 3 is declared optional.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
          publicationTime)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
          commentsCount)
      writer.writeInt(RESPONSE_FIELDS[5], likesCount)
      writer.writeString(RESPONSE_FIELDS[6], url)
      // Both enums are written as their rawValue string, the inverse of the fromRawValue calls in
      // map.
      writer.writeString(RESPONSE_FIELDS[7], userReaction.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], status.rawValue)
      // When structuredDescription is null, value?.forEach writes no items. The null is still
      // handed to writeList for the optional field.
      writer.writeList(RESPONSE_FIELDS[9], structuredDescription) { value, listItemWriter ->
        value?.forEach {
          // Each block writes itself as a nested object through its own marshaller, which in turn
          // delegates to its fragment.
          listItemWriter.writeObject(it.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[10], author.marshaller())
      // A missing photo passes a null marshaller, matching the optional flag on entry 11.
      writer.writeObject(RESPONSE_FIELDS[11], photo?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], tags) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[13], structuredBody) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
      // Written under the field whose definition carries the limit and sort arguments, so the
      // stored entry stays keyed with those arguments.
      writer.writeObject(RESPONSE_FIELDS[14], topLevelComments.marshaller())
    }
  }

  companion object {
    /**
     * Holds the fragment's GraphQL text. Nested selections rely on spreads of other fragments. The
     * photo's main and metaInfo are selected only when the photo is a ResizableImage, which is why
     * both are optional in Photo.
     */
    private val QUERY_DOCUMENT: String = "fragment BlogPostFullFragment on BlogPost {\n" +
        "  __typename\n" +
        "  id\n" +
        "  title\n" +
        "  publicationTime\n" +
        "  commentsCount\n" +
        "  likesCount\n" +
        "  url\n" +
        "  userReaction\n" +
        "  status\n" +
        "  structuredDescription {\n" +
        "    __typename\n" +
        "    ...StructuredDescriptionFragment\n" +
        "  }\n" +
        "  author {\n" +
        "    __typename\n" +
        "    ...UserShortInfoFragment\n" +
        "  }\n" +
        "  photo {\n" +
        "    __typename\n" +
        "    ... on ResizableImage {\n" +
        "      main\n" +
        "      metaInfo {\n" +
        "        __typename\n" +
        "        width\n" +
        "        height\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  tags {\n" +
        "    __typename\n" +
        "    ...TagShortInfoFragment\n" +
        "  }\n" +
        "  structuredBody {\n" +
        "    __typename\n" +
        "    ...StructuredBodyFragment\n" +
        "  }\n" +
        "  topLevelComments(limit: 5, sort: BEST) {\n" +
        "    __typename\n" +
        "    ...TopLevelCommentsFragment\n" +
        "  }\n" +
        "}"

    /**
     * Positional contract shared by map and marshaller. Each entry gives response name, field
     * name, arguments, optional flag and conditions. Only entries 3, 9 and 11 are optional. The
     * arguments on entry 14 are passed as the strings "5" and "BEST", mirroring the query text.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ), ResponseField.forCustomType(
          "id",
          "id",
          null,
          false,
          CustomScalarType.ID,
          null
      ), ResponseField.forString(
          "title",
          "title",
          null,
          false,
          null
      ), ResponseField.forCustomType(
          "publicationTime",
          "publicationTime",
          null,
          true,
          CustomScalarType.TIMESECOND,
          null
      ), ResponseField.forCustomType(
          "commentsCount",
          "commentsCount",
          null,
          false,
          CustomScalarType.NONNEGATIVEINT,
          null
      ), ResponseField.forInt(
          "likesCount",
          "likesCount",
          null,
          false,
          null
      ), ResponseField.forString(
          "url",
          "url",
          null,
          false,
          null
      ), ResponseField.forEnum(
          "userReaction",
          "userReaction",
          null,
          false,
          null
      ), ResponseField.forEnum(
          "status",
          "status",
          null,
          false,
          null
      ), ResponseField.forList(
          "structuredDescription",
          "structuredDescription",
          null,
          true,
          null
      ), ResponseField.forObject(
          "author",
          "author",
          null,
          false,
          null
      ), ResponseField.forObject(
          "photo",
          "photo",
          null,
          true,
          null
      ), ResponseField.forList(
          "tags",
          "tags",
          null,
          false,
          null
      ), ResponseField.forList(
          "structuredBody",
          "structuredBody",
          null,
          false,
          null
      ), ResponseField.forObject(
          "topLevelComments",
          "topLevelComments",
          mapOf<String, Any>("limit" to "5", "sort" to "BEST"),
          false,
          null
      )
    )

    /**
     * Reads every field in index order and asserts presence with !! on each non-optional one. For
     * example, a response whose title is null makes readString return null, and the !! then throws
     * NullPointerException before any object is built.
     */
    fun map(reader: ResponseReader): BlogPostFullFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The ID scalar is read as a String; any other decoded type would fail at this call.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(RESPONSE_FIELDS[2])!!
      // No !! here, so a null timestamp becomes a null property.
      val publicationTime = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
      val commentsCount = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      val likesCount = reader.readInt(RESPONSE_FIELDS[5])!!
      val url = reader.readString(RESPONSE_FIELDS[6])!!
      // The raw enum string must be present; converting it to a VoteState or PublishState is left
      // to fromRawValue.
      val userReaction = VoteState.fromRawValue(reader.readString(RESPONSE_FIELDS[7])!!)
      val status = PublishState.fromRawValue(reader.readString(RESPONSE_FIELDS[8])!!)
      // Items of every list must be present even where the list itself is optional.
      val structuredDescription = reader.readList(RESPONSE_FIELDS[9]) { listItemReader ->
        listItemReader.readObject { reader -> StructuredDescription.map(reader) }
      }?.map { it!! }
      // author is required and asserted, while photo on the next line stays nullable.
      val author = reader.readObject(RESPONSE_FIELDS[10]) { reader -> Author.map(reader) }!!
      val photo = reader.readObject(RESPONSE_FIELDS[11]) { reader -> Photo.map(reader) }
      // Two separate checks apply here: !! after readList throws if the tags list itself is null,
      // and map { it!! } throws if any single item is null.
      val tags = reader.readList(RESPONSE_FIELDS[12]) { listItemReader ->
        listItemReader.readObject { reader -> Tag.map(reader) }
      }!!.map { it!! }
      val structuredBody = reader.readList(RESPONSE_FIELDS[13]) { listItemReader ->
        listItemReader.readObject { reader -> StructuredBody.map(reader) }
      }!!.map { it!! }
      // The reader handed to the lambda is scoped to the topLevelComments object, so
      // TopLevelComments.map sees only that object's fields.
      val topLevelComments = reader.readObject(RESPONSE_FIELDS[14]) { reader -> TopLevelComments.map(
          reader) }!!
      return BlogPostFullFragment(
        __typename = __typename,
        id = id,
        title = title,
        publicationTime = publicationTime,
        commentsCount = commentsCount,
        likesCount = likesCount,
        url = url,
        userReaction = userReaction,
        status = status,
        structuredDescription = structuredDescription,
        author = author,
        photo = photo,
        tags = tags,
        structuredBody = structuredBody,
        topLevelComments = topLevelComments
      )
    }
  }

  /**
   * Pairs the author object's __typename with data read through a fragment spread on the same
   * object.
   */
  data class Author(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment's marshaller write into this same writer, so the
     * fragment's fields sit beside __typename rather than in a child object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        )
      )

      /**
       * Reads __typename, then hands the very same reader to Fragments.map, so no extra nesting
       * level is consumed.
       */
      fun map(reader: ResponseReader): Author {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Author(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    // The fragment spread is read from the same response object as its parent.
    data class Fragments(
      val userShortInfoFragment: UserShortInfoFragment
    ) {
      /**
       * writeFragment writes the fragment's own fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(userShortInfoFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the fragment through the __typename-keyed fragment field and requires a result; a
         * null result makes !! throw NullPointerException.
         */
        fun map(reader: ResponseReader): Fragments {
          val userShortInfoFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> UserShortInfoFragment.read(reader) }!!
          return Fragments(
            userShortInfoFragment = userShortInfoFragment
          )
        }
      }
    }
  }

  /**
   * One element of the optional description list. A null item in that list still fails the !! in
   * the parent's map.
   */
  data class StructuredDescription(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Same order as map: __typename first, then the fragment's fields written into the same
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        )
      )

      /**
       * Passes the item's reader straight on, so StructuredDescriptionFragment reads from this
       * list element.
       */
      fun map(reader: ResponseReader): StructuredDescription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return StructuredDescription(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val structuredDescriptionFragment: StructuredDescriptionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(structuredDescriptionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // The fragment result is required; if it is absent, !! throws instead of yielding a
          // partial item.
          val structuredDescriptionFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> StructuredDescriptionFragment.Companion.map(reader) }!!
          return Fragments(
            structuredDescriptionFragment = structuredDescriptionFragment
          )
        }
      }
    }
  }

  /**
   * main and metaInfo are both nullable, since the query selects them only under the
   * ResizableImage type condition.
   */
  data class Photo(
    val __typename: String,
    val main: String?,
    val metaInfo: MetaInfo?
  ) {
    /**
     * Null main and null metaInfo are written as nulls; a null metaInfo passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], main)
        writer.writeObject(RESPONSE_FIELDS[2], metaInfo?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forString(
            "main",
            "main",
            null,
            true,
            null
        ), ResponseField.forObject(
            "metaInfo",
            "metaInfo",
            null,
            true,
            null
        )
      )

      /**
       * Only __typename is asserted; the two optional fields are read without !!.
       */
      fun map(reader: ResponseReader): Photo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val main = reader.readString(RESPONSE_FIELDS[1])
        val metaInfo = reader.readObject(RESPONSE_FIELDS[2]) { reader -> MetaInfo.map(reader) }
        return Photo(
          __typename = __typename,
          main = main,
          metaInfo = metaInfo
        )
      }
    }
  }

  /**
   * Dimensions of a resizable photo; both are non-null Ints.
   */
  data class MetaInfo(
    val __typename: String,
    val width: Int,
    val height: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], width)
        writer.writeInt(RESPONSE_FIELDS[2], height)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forInt(
            "width",
            "width",
            null,
            false,
            null
        ), ResponseField.forInt(
            "height",
            "height",
            null,
            false,
            null
        )
      )

      /**
       * A missing width or height throws at its !!, so a MetaInfo object always carries both
       * numbers.
       */
      fun map(reader: ResponseReader): MetaInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val width = reader.readInt(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])!!
        return MetaInfo(
          __typename = __typename,
          width = width,
          height = height
        )
      }
    }
  }

  /**
   * One element of the required tags list, carrying tag data from a fragment spread.
   */
  data class Tag(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        )
      )

      /**
       * Reads __typename, then shares the same reader with the tag fragment.
       */
      fun map(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Tag(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val tagShortInfoFragment: TagShortInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(tagShortInfoFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // The fragment is parsed from the same object, and a missing result throws through !!.
          val tagShortInfoFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> TagShortInfoFragment.parse(reader) }!!
          return Fragments(
            tagShortInfoFragment = tagShortInfoFragment
          )
        }
      }
    }
  }

  /**
   * One element of the required body list, shaped like Tag and Author.
   */
  data class StructuredBody(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into this same body object after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        )
      )

      /**
       * Keeps the same order as marshaller: __typename first, then the fragment.
       */
      fun map(reader: ResponseReader): StructuredBody {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return StructuredBody(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val structuredBodyFragment: StructuredBodyFragment
    ) {
      /**
       * Delegates to the body fragment's marshaller, so its fields end up in this element.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(structuredBodyFragment.marshaller)
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // A missing fragment result throws through !!, failing the whole post.
          val structuredBodyFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> StructuredBodyFragment.Companion.map(reader) }!!
          return Fragments(
            structuredBodyFragment = structuredBodyFragment
          )
        }
      }
    }
  }

  /**
   * The object returned for topLevelComments with limit 5 and sort BEST; its contents come from a
   * fragment spread.
   */
  data class TopLevelComments(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The comment fragment's fields are written after __typename into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        )
      )

      /**
       * Uses the reader already scoped to the topLevelComments object by the parent's readObject
       * call.
       */
      fun map(reader: ResponseReader): TopLevelComments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return TopLevelComments(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val topLevelCommentsFragment: TopLevelCommentsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(topLevelCommentsFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // The comments fragment is required, and !! throws if the fragment read yields null.
          val topLevelCommentsFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> TopLevelCommentsFragment.map(reader) }!!
          return Fragments(
            topLevelCommentsFragment = topLevelCommentsFragment
          )
        }
      }
    }
  }

}
