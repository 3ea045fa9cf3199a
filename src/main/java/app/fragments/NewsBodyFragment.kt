/*
 * Converts one news object from a GraphQL response into an immutable Kotlin value, and writes it
 * back out through a writer. NewsBodyFragment.map pulls each field from a ResponseReader using the
 * private FIELDS array, and marshaller writes the same fields in the same index order, so FIELDS
 * is the shared contract between the two directions. Five nested wrappers read their own
 * __typename and then hand the same reader to an inner Fragments class, which reads one named
 * fragment type. Photo instead reads its url, width and height directly. QUERY_DOCUMENT holds the
 * GraphQL fragment text that the FIELDS entries mirror.
 */
package app.fragments

import fragments.UserShortInfoFragment
import app.community.CustomScalarType
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each non-null property matches a FIELDS entry whose optional flag is false, and each nullable
 * one matches an entry flagged true. For example, link is String? and FIELDS[9] is optional, while
 * photo is non-null and FIELDS[20] is not optional.
 */
data class NewsBodyFragment(
  val __typename: String,
  val id: String,
  val title: String,
  val published: Double,
  val source: String,
  val author: String,
  val commentsCount: Int,
  val likesCount: Int,
  val isLikedByUser: Boolean,
  val link: String?,
  val advertisement: Boolean,
  val url: String,
  val isEditorial: Boolean,
  val isUGC: Boolean,
  val uGCType: String?,
  val userReaction: VoteState,
  val structuredDescription: List<StructuredDescription?>?,
  val authorProfile: AuthorProfile?,
  val tags: List<Tag>?,
  val structuredBody: List<StructuredBody?>?,
  val photo: Photo,
  val topLevelComments: TopLevelComments?
) {
  /**
   * Returns a lambda rather than writing immediately; nothing is written until the caller invokes
   * marshal with a writer. Each write uses the FIELDS slot with the same index that map reads, so
   * the two must stay aligned.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast is needed because FIELDS is typed as plain ResponseField. It succeeds only while
    // FIELDS[1] is built with forCustomType, and throws ClassCastException otherwise.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], title)
    writer.writeDouble(FIELDS[3], published)
    writer.writeString(FIELDS[4], source)
    writer.writeString(FIELDS[5], author)
    writer.writeInt(FIELDS[6], commentsCount)
    writer.writeInt(FIELDS[7], likesCount)
    writer.writeBoolean(FIELDS[8], isLikedByUser)
    writer.writeString(FIELDS[9], link)
    writer.writeBoolean(FIELDS[10], advertisement)
    writer.writeString(FIELDS[11], url)
    writer.writeBoolean(FIELDS[12], isEditorial)
    writer.writeBoolean(FIELDS[13], isUGC)
    writer.writeString(FIELDS[14], uGCType)
    // The enum is written as its rawValue string; map turns that string back into a VoteState with
    // VoteState.fromRawValue.
    writer.writeString(FIELDS[15], userReaction.rawValue)
    // writeList supplies the list back to the lambda together with a per-item writer. A null list
    // skips the loop, so no items are written.
    writer.writeList(FIELDS[16], structuredDescription) { structuredDescription, listItemWriter ->
      if (structuredDescription != null) {
        for (structuredDescription_item in structuredDescription) {
          // Items are nullable here, so a null entry passes null to writeObject instead of a
          // marshaller.
          listItemWriter.writeObject(structuredDescription_item?.marshaller())
        }
      }
    }
    // When authorProfile is null, the safe call hands null to writeObject for FIELDS[17].
    writer.writeObject(FIELDS[17], authorProfile?.marshaller())
    writer.writeList(FIELDS[18], tags) { tags, listItemWriter ->
      if (tags != null) {
        for (tags_item in tags) {
          // Tag items are non-null in this type, so no safe call is needed, unlike the description
          // and body lists.
          listItemWriter.writeObject(tags_item.marshaller())
        }
      }
    }
    writer.writeList(FIELDS[19], structuredBody) { structuredBody, listItemWriter
        ->
      if (structuredBody != null) {
        for (structuredBody_item in structuredBody) {
          listItemWriter.writeObject(structuredBody_item?.marshaller())
        }
      }
    }
    // photo is required, so its marshaller is always written.
    writer.writeObject(FIELDS[20], photo.marshaller())
    // The field carries the arguments limit 5 and sort BEST taken from FIELDS[21]; those arguments
    // are not stored on the object itself.
    writer.writeObject(FIELDS[21], topLevelComments?.marshaller())
  }

  companion object {
    /**
     * Reads fields in FIELDS order. Every `!!` throws NullPointerException if the response has no
     * value for a field that this class requires, so a partial response fails here instead of
     * producing a half-filled object.
     */
    fun map(reader: ResponseReader): NewsBodyFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // The ID scalar goes through the custom-type path and is requested as String, and the cast
      // works the same way as in marshaller.
      val id = reader.readCustomType<String>(FIELDS[1] as
          ResponseField.CustomTypeField)!!
      val title = reader.readString(FIELDS[2])!!
      val published = reader.readDouble(FIELDS[3])!!
      val source = reader.readString(FIELDS[4])!!
      val author = reader.readString(FIELDS[5])!!
      val commentsCount = reader.readInt(FIELDS[6])!!
      val likesCount = reader.readInt(FIELDS[7])!!
      val isLikedByUser = reader.readBoolean(FIELDS[8])!!
      // link and uGCType have no `!!` because their FIELDS entries are optional.
      val link = reader.readString(FIELDS[9])
      val advertisement = reader.readBoolean(FIELDS[10])!!
      val url = reader.readString(FIELDS[11])!!
      val isEditorial = reader.readBoolean(FIELDS[12])!!
      val isUGC = reader.readBoolean(FIELDS[13])!!
      val uGCType = reader.readString(FIELDS[14])
      // The raw enum string is required; any further validation happens inside fromRawValue.
      val userReaction = VoteState.fromRawValue(reader.readString(FIELDS[15])!!)
      // The outer lambda reads one list item and the inner readObject builds a
      // StructuredDescription from that item's reader. Both the list and its items may be null.
      val structuredDescription = reader.readList<StructuredDescription>(FIELDS[16])
          { reader ->
        reader.readObject<StructuredDescription> { reader ->
          StructuredDescription.map(reader)
        }
      }
      // readObject returns null when authorProfile is absent, which fits the nullable property.
      val authorProfile = reader.readObject<AuthorProfile>(FIELDS[17]) { reader ->
        AuthorProfile.map(reader)
      }
      // The `?.map { it!! }` step turns List<Tag?> into List<Tag>. A missing list stays null, but
      // a single null item throws NullPointerException.
      val tags = reader.readList<Tag>(FIELDS[18]) { reader ->
        reader.readObject<Tag> { reader ->
          Tag.map(reader)
        }
      }?.map { it!! }
      // Unlike tags, the body list keeps null items as they are.
      val structuredBody = reader.readList<StructuredBody>(FIELDS[19]) { reader ->
        reader.readObject<StructuredBody> { reader ->
          StructuredBody.map(reader)
        }
      }
      // photo is required, so a missing object throws here.
      val photo = reader.readObject<Photo>(FIELDS[20]) { reader ->
        Photo.map(reader)
      }!!
      // No arguments are passed when reading; the limit and sort values only appear in FIELDS and
      // the query text.
      val topLevelComments = reader.readObject<TopLevelComments>(FIELDS[21]) { reader
          ->
        TopLevelComments.map(reader)
      }
      // Named arguments keep the constructor call independent of the property order.
      return NewsBodyFragment(
        __typename = __typename,
        id = id,
        title = title,
        published = published,
        source = source,
        author = author,
        commentsCount = commentsCount,
        likesCount = likesCount,
        isLikedByUser = isLikedByUser,
        link = link,
        advertisement = advertisement,
        url = url,
        isEditorial = isEditorial,
        isUGC = isUGC,
        uGCType = uGCType,
        userReaction = userReaction,
        structuredDescription = structuredDescription,
        authorProfile = authorProfile,
        tags = tags,
        structuredBody = structuredBody,
        photo = photo,
        topLevelComments = topLevelComments
      )
    }

    /**
     * Each entry gives the response name, the field name, the arguments, an optional flag and
     * conditions, in that order. Indexes 0 to 21 are referenced directly by map and marshaller, so
     * inserting or reordering entries would mismatch reads and writes.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
          CustomScalarType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forDouble("published", "published", null, false, null),
      ResponseField.forString("source", "source", null, false, null),
      ResponseField.forString("author", "author", null, false, null),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
      ResponseField.forInt("likesCount", "likesCount", null, false, null),
      ResponseField.forBoolean("isLikedByUser", "isLikedByUser", null, false, null),
      ResponseField.forString("link", "link", null, true, null),
      ResponseField.forBoolean("advertisement", "advertisement", null, false, null),
      ResponseField.forString("url", "url", null, false, null),
      ResponseField.forBoolean("isEditorial", "isEditorial", null, false, null),
      ResponseField.forBoolean("isUGC", "isUGC", null, false, null),
      ResponseField.forString("UGCType", "UGCType", null, true, null),
      ResponseField.forEnum("userReaction", "userReaction", null, false,
          null),
      ResponseField.forList("structuredDescription", "structuredDescription", null,
          true, null),
      ResponseField.forObject("authorProfile", "authorProfile", null, true, null),
      ResponseField.forList("tags", "tags", null, true, null),
      ResponseField.forList("structuredBody", "structuredBody", null, true, null),
      ResponseField.forObject("photo", "photo", null, false, null),
      ResponseField.forObject("topLevelComments", "topLevelComments",
          mapOf<String, Any>("limit" to "5", "sort" to "BEST"), true, null)
    )

    /**
     *
     * fragment NewsBodyFragment on News {
     *  __typename
     *  id
     *  title
     *  published
     *  source
     *  author
     *  commentsCount
     *  likesCount
     *  isLikedByUser
     *  link
     *  advertisement
     *  url
     *  isEditorial
     *  isUGC
     *  UGCType
     *  userReaction
     *  structuredDescription {
     *    __typename
     *    ...StructuredDescriptionFragment
     *  }
     *  authorProfile {
     *    __typename
     *    ...UserShortInfoFragment
     *  }
     *  tags {
     *    __typename
     *    ...TagShortInfoFragment
     *  }
     *  structuredBody {
     *    __typename
     *    ...StructuredBodyFragment
     *  }
     *  photo {
     *    __typename
     *    ... on Photo {
     *      url
     *      width
     *      height
     *    }
     *  }
     *  topLevelComments(limit: 5, sort: BEST) {
     *    __typename
     *    ...TopLevelCommentsFragment
     *  }
     * }
     */
    public val QUERY_DOCUMENT: String = "fragment NewsBodyFragment on News {\n" +
        "  __typename\n" +
        "  id\n" +
        "  title\n" +
        "  published\n" +
        "  source\n" +
        "  author\n" +
        "  commentsCount\n" +
        "  likesCount\n" +
        "  isLikedByUser\n" +
        "  link\n" +
        "  advertisement\n" +
        "  url\n" +
        "  isEditorial\n" +
        "  isUGC\n" +
        "  UGCType\n" +
        "  userReaction\n" +
        "  structuredDescription {\n" +
        "    __typename\n" +
        "    ...StructuredDescriptionFragment\n" +
        "  }\n" +
        "  authorProfile {\n" +
        "    __typename\n" +
        "    ...UserShortInfoFragment\n" +
        "  }\n" +
        "  tags {\n" +
        "    __typename\n" +
        "    ...TagShortInfoFragment\n" +
        "  }\n" +
        "  structuredBody {\n" +
        "    __typename\n" +
        "    ...StructuredBodyFragment\n" +
        "  }\n" +
        "  photo {\n" +
        "    __typename\n" +
        "    ... on Photo {\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  topLevelComments(limit: 5, sort: BEST) {\n" +
        "    __typename\n" +
        "    ...TopLevelCommentsFragment\n" +
        "  }\n" +
        "}"
  }

  /**
   * Wraps one description item: its __typename plus the fields of StructuredDescriptionFragment,
   * all read from the same response object.
   */
  data class StructuredDescription(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Marshals the fragment into the same writer, so its fields land beside __typename instead
      // of inside a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * The same pattern appears in every wrapper below: the __typename string comes first, then
       * Fragments.map reads from the same reader.
       */
      fun map(reader: ResponseReader): StructuredDescription {
        val __typename = reader.readString(FIELDS[0])!!
        // Passes the current reader on rather than a child reader, because the fragment's fields
        // belong to the same object as __typename.
        val fragments = Fragments.map(reader)
        return StructuredDescription(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the one named fragment that this wrapper spreads, and owns reading and writing it.
     */
    data class Fragments(
      val structuredDescriptionFragment: StructuredDescriptionFragment
    ) {
      /**
       * writeFragment merges the fragment's output into the writer of the surrounding object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(structuredDescriptionFragment.marshaller())
      }

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // readFragment uses the forFragment entry in FIELDS[0]. The `!!` below makes a missing
          // fragment throw instead of yielding a null property.
          val structuredDescriptionFragment =
              reader.readFragment<StructuredDescriptionFragment>(FIELDS[0]) { reader ->
            StructuredDescriptionFragment.Companion.map(reader)
          }
          return Fragments(
            structuredDescriptionFragment = structuredDescriptionFragment!!
          )
        }

        /**
         * The conditions argument is null, so the fragment is read regardless of the concrete
         * __typename.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Author profile wrapper whose Fragments reads UserShortInfoFragment.
   */
  data class AuthorProfile(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the user fragment's fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Reads the required __typename first, then delegates to Fragments.map with the same reader.
       */
      fun map(reader: ResponseReader): AuthorProfile {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return AuthorProfile(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * UserShortInfoFragment is the only fragment type imported, from the `fragments` package; the
     * other fragment types resolve from this file's own package.
     */
    data class Fragments(
      val userShortInfoFragment: UserShortInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userShortInfoFragment.marshaller())
      }

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // This fragment is built through its `read` function, not a `Companion.map` call as in
          // the other wrappers.
          val userShortInfoFragment =
              reader.readFragment<UserShortInfoFragment>(FIELDS[0]) { reader ->
            UserShortInfoFragment.read(reader)
          }
          return Fragments(
            userShortInfoFragment = userShortInfoFragment!!
          )
        }

        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Tag wrapper; Tag.map is the function that the tags list reader calls for each item.
   */
  data class Tag(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun map(reader: ResponseReader): Tag {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Tag(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the TagShortInfoFragment spread into each tag object.
     */
    data class Fragments(
      val tagShortInfoFragment: TagShortInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tagShortInfoFragment.marshaller())
      }

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // Built through TagShortInfoFragment.parse, and the `!!` below requires the result to be
          // present.
          val tagShortInfoFragment =
              reader.readFragment<TagShortInfoFragment>(FIELDS[0]) { reader ->
            TagShortInfoFragment.parse(reader)
          }
          return Fragments(
            tagShortInfoFragment = tagShortInfoFragment!!
          )
        }

        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Wrapper for one body item; the item itself may be null inside structuredBody.
   */
  data class StructuredBody(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Same order as the other wrappers: __typename first, then the shared-reader fragment read.
       */
      fun map(reader: ResponseReader): StructuredBody {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return StructuredBody(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the StructuredBodyFragment spread into each body item.
     */
    data class Fragments(
      val structuredBodyFragment: StructuredBodyFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(structuredBodyFragment.marshaller)
      }

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // A missing fragment throws at the `!!` when the Fragments object is built.
          val structuredBodyFragment =
              reader.readFragment<StructuredBodyFragment>(FIELDS[0]) { reader ->
            StructuredBodyFragment.Companion.map(reader)
          }
          return Fragments(
            structuredBodyFragment = structuredBodyFragment!!
          )
        }

        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Wrapper for the comments object requested with limit 5 and sort BEST.
   */
  data class TopLevelComments(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Reads __typename, then the comments fragment from the same reader.
       */
      fun map(reader: ResponseReader): TopLevelComments {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return TopLevelComments(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the TopLevelCommentsFragment spread into the comments object.
     */
    data class Fragments(
      val topLevelCommentsFragment: TopLevelCommentsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(topLevelCommentsFragment.marshaller())
      }

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // Built through the fragment's Companion.map; a null result throws at the `!!` below.
          val topLevelCommentsFragment =
              reader.readFragment<TopLevelCommentsFragment>(FIELDS[0]) { reader ->
            TopLevelCommentsFragment.Companion.map(reader)
          }
          return Fragments(
            topLevelCommentsFragment = topLevelCommentsFragment!!
          )
        }

        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Matches the inline `... on Photo` selection. Its fields are declared directly here rather than
   * through a Fragments wrapper.
   */
  data class Photo(
    val __typename: String,
    val url: String,
    val width: Int?,
    val height: Int?
  ) {
    /**
     * Writes the four fields in the order of this class's own FIELDS, which is separate from the
     * outer array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
      // width and height may be null; the writer receives null for optional fields.
      writer.writeInt(FIELDS[2], width)
      writer.writeInt(FIELDS[3], height)
    }

    companion object {
      /**
       * __typename and url are required and use `!!`, while width and height stay nullable.
       */
      fun map(reader: ResponseReader): Photo {
        val __typename = reader.readString(FIELDS[0])!!
        val url = reader.readString(FIELDS[1])!!
        val width = reader.readInt(FIELDS[2])
        val height = reader.readInt(FIELDS[3])
        return Photo(
          __typename = __typename,
          url = url,
          width = width,
          height = height
        )
      }

      /**
       * The optional flags here (false, false, true, true) match which Photo properties are
       * nullable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forInt("height", "height", null, true, null)
      )
    }
  }
}
