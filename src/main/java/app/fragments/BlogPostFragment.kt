/*
 * Converts one blog post object from a GraphQL response into an immutable Kotlin value, and
 * converts that value back. The companion's map reads a ResponseReader field by field, takes each
 * field's name and kind from the FIELDS table, hands nested objects to the map functions of the
 * nested data classes, and builds the post last. marshaller works in the opposite direction: it
 * writes the same fields in the same order through a ResponseFieldMarshaller and gives each nested
 * object to its own marshaller. Each nested class has its own private FIELDS table, and the index
 * every map and marshaller uses must match the entry's position in that table. The author's user
 * data comes from UserFragment, which is read from and written into the same author object as its
 * __typename.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.EntityKind
import app.community.FeedTag
import app.community.Language
import app.community.PublishState
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Required properties have non-null types and are read with !!, so a null for any of them makes
 * map throw NullPointerException; no partial post is built. The nullable properties are
 * publicationTime, structuredDescription, photo and bodyLength, which are exactly the four entries
 * marked optional (true) in FIELDS.
 */
data class BlogPostFragment(
  val __typename: String,
  val id: String,
  val title: String,
  val publicationTime: Any?,
  val structuredBody: List<StructuredBody>,
  val structuredDescription: List<StructuredDescription>?,
  val author: Author,
  val photo: Photo?,
  val application: FeedTag,
  val language: Language,
  val status: PublishState,
  val tags: List<Tag>,
  val commentsCount: Any,
  val likesCount: Int,
  val userReaction: VoteState,
  val generatedDescription: String,
  val isLong: Boolean,
  val bodyLength: Int?,
  val url: String
) {
  /**
   * Writes each property under the FIELDS entry at the same index map reads it from, so a mapped
   * post goes out with the same field names in the same order.
   */
  @Suppress("NAME_SHADOWING")
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast is needed because FIELDS is typed as plain ResponseField; entry 1 is built with
    // forCustomType, and building it with a different factory would make this cast throw
    // ClassCastException.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], title)
    // publicationTime is optional in FIELDS with the TIMESECOND scalar, so a null value is passed
    // to writeCustom as it is.
    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, publicationTime)
    // Each element is written as an object through its own marshaller, in list order.
    writer.writeList(FIELDS[4], structuredBody) { _structuredBody, listItemWriter ->
        if (_structuredBody != null) {
        for (_item in _structuredBody) {
          listItemWriter.writeObject(_item.marshaller())
        }
      }
    }
    // structuredDescription may be null, so this is the list where the lambda's null check can
    // actually skip the loop.
    writer.writeList(FIELDS[5], structuredDescription) { _structuredDescription, listItemWriter ->
        if (_structuredDescription != null) {
        for (_item in _structuredDescription) {
          listItemWriter.writeObject(_item.marshaller())
        }
      }
    }
    writer.writeObject(FIELDS[6], author.marshaller())
    // photo is optional, so the safe call hands writeObject a null marshaller when the post has no
    // photo.
    writer.writeObject(FIELDS[7], photo?.marshaller())
    // Enum values go out as their rawValue, the same string form map reads them in. That is why
    // entries 8, 9, 10 and 14 are built with forEnum but written with writeString.
    writer.writeString(FIELDS[8], application.rawValue)
    writer.writeString(FIELDS[9], language.rawValue)
    writer.writeString(FIELDS[10], status.rawValue)
    writer.writeList(FIELDS[11], tags) { _tags, listItemWriter ->
        if (_tags != null) {
        for (_item in _tags) {
          listItemWriter.writeObject(_item.marshaller())
        }
      }
    }
    // commentsCount is typed Any and goes to writeCustom unchanged under the NONNEGATIVEINT scalar
    // entry.
    writer.writeCustom(FIELDS[12] as ResponseField.CustomTypeField, commentsCount)
    writer.writeInt(FIELDS[13], likesCount)
    writer.writeString(FIELDS[14], userReaction.rawValue)
    writer.writeString(FIELDS[15], generatedDescription)
    writer.writeBoolean(FIELDS[16], isLong)
    // bodyLength is the one Int that may be null, and it is written as it is.
    writer.writeInt(FIELDS[17], bodyLength)
    writer.writeString(FIELDS[18], url)
  }

  companion object {
    /**
     * Reads fields in FIELDS order and fails on the first missing required value, so a null title,
     * for example, throws before any later field is read. The lambdas handed to readList and
     * readObject receive a reader positioned on the nested value, and that reader is passed to the
     * nested class's map.
     */
    fun map(reader: ResponseReader): BlogPostFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(FIELDS[2])!!
      val publicationTime = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)
      // Both the list and its items are required. For three items with a null second item,
      // readList gives [a, null, c] and map { it!! } throws on the second. A null list throws at
      // the first !!.
      val structuredBody = reader.readList(FIELDS[4]) { listItemReader ->
        listItemReader.readObject<StructuredBody> { reader ->
          StructuredBody.map(reader)
        }
      }!!.map { it!! }
      // Unlike structuredBody, the whole list may be null, which ?.map passes through; a null item
      // inside a present list still throws.
      val structuredDescription = reader.readList(FIELDS[5]) { listItemReader ->
        listItemReader.readObject<StructuredDescription> { reader ->
          StructuredDescription.map(reader)
        }
      }?.map { it!! }
      // The author object is required. Author.map reads its __typename and then UserFragment from
      // this same nested reader.
      val author = reader.readObject<Author>(FIELDS[6]) { reader ->
        Author.map(reader)
      }!!
      // photo is optional, so it stays null when the response holds null for it.
      val photo = reader.readObject<Photo>(FIELDS[7]) { reader ->
        Photo.map(reader)
      }
      // Enum fields are read as raw strings and only converted in the constructor call below
      // through each enum's fromRawValue.
      val application = reader.readString(FIELDS[8])!!
      val language = reader.readString(FIELDS[9])!!
      val status = reader.readString(FIELDS[10])!!
      val tags = reader.readList(FIELDS[11]) { listItemReader ->
        listItemReader.readObject<Tag> { reader ->
          Tag.map(reader)
        }
      }!!.map { it!! }
      // Required custom scalar read as Any; no conversion to a Kotlin number type happens in this
      // code.
      val commentsCount = reader.readCustomType<Any>(FIELDS[12] as ResponseField.CustomTypeField)!!
      val likesCount = reader.readInt(FIELDS[13])!!
      val userReaction = reader.readString(FIELDS[14])!!
      val generatedDescription = reader.readString(FIELDS[15])!!
      val isLong = reader.readBoolean(FIELDS[16])!!
      // No !! here, because bodyLength is optional in FIELDS and the property is Int?.
      val bodyLength = reader.readInt(FIELDS[17])
      val url = reader.readString(FIELDS[18])!!
      // fromRawValue runs only at this point, after every field has been read. What it returns for
      // a string it does not recognise is decided by each enum class.
      return BlogPostFragment(
        __typename = __typename,
        id = id,
        title = title,
        publicationTime = publicationTime,
        structuredBody = structuredBody,
        structuredDescription = structuredDescription,
        author = author,
        photo = photo,
        application = FeedTag.fromRawValue(application),
        language = Language.fromRawValue(language),
        status = PublishState.fromRawValue(status),
        tags = tags,
        commentsCount = commentsCount,
        likesCount = likesCount,
        userReaction = VoteState.fromRawValue(userReaction),
        generatedDescription = generatedDescription,
        isLong = isLong,
        bodyLength = bodyLength,
        url = url
      )
    }

    /**
     * Position in this array is the contract between map and marshaller, because both refer to
     * entries only by index. Inserting a field before commentsCount, for example, moves it from 12
     * to 13, and every FIELDS[n] use from that point on must be updated. The fourth argument marks
     * a field optional.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forCustomType("publicationTime", "publicationTime", null, true,
          CustomScalarType.TIMESECOND, null),
      ResponseField.forList("structuredBody", "structuredBody", null, false, null),
      ResponseField.forList("structuredDescription", "structuredDescription", null, true, null),
      ResponseField.forObject("author", "author", null, false, null),
      ResponseField.forObject("photo", "photo", null, true, null),
      ResponseField.forEnum("application", "application", null, false, null),
      ResponseField.forEnum("language", "language", null, false, null),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forList("tags", "tags", null, false, null),
      ResponseField.forCustomType("commentsCount", "commentsCount", null, false,
          CustomScalarType.NONNEGATIVEINT, null),
      ResponseField.forInt("likesCount", "likesCount", null, false, null),
      ResponseField.forEnum("userReaction", "userReaction", null, false, null),
      ResponseField.forString("generatedDescription", "generatedDescription", null, false, null),
      ResponseField.forBoolean("isLong", "isLong", null, false, null),
      ResponseField.forInt("bodyLength", "bodyLength", null, true, null),
      ResponseField.forString("url", "url", null, false, null)
    )

    private const val QUERY_DOCUMENT: String = "fragment BlogPostFragment on BlogPost {\n" +
        "  __typename\n" +
        "  id\n" +
        "  title\n" +
        "  publicationTime\n" +
        "  structuredBody {\n" +
        "    __typename\n" +
        "    type\n" +
        "    raw\n" +
        "    value {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "  structuredDescription {\n" +
        "    __typename\n" +
        "    type\n" +
        "    raw\n" +
        "    value {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "  author {\n" +
        "    __typename\n" +
        "    ... UserFragment\n" +
        "  }\n" +
        "  photo {\n" +
        "    __typename\n" +
        "    main\n" +
        "    resize\n" +
        "    webp\n" +
        "    metaInfo {\n" +
        "      __typename\n" +
        "      width\n" +
        "      height\n" +
        "      size\n" +
        "    }\n" +
        "  }\n" +
        "  application\n" +
        "  language\n" +
        "  status\n" +
        "  tags {\n" +
        "    __typename\n" +
        "    title\n" +
        "    id\n" +
        "    object {\n" +
        "      __typename\n" +
        "      type\n" +
        "    }\n" +
        "  }\n" +
        "  commentsCount\n" +
        "  likesCount\n" +
        "  userReaction\n" +
        "  generatedDescription\n" +
        "  isLong\n" +
        "  bodyLength\n" +
        "  url\n" +
        "}"
  }

  /**
   * Holds the four required fields of a photo's metaInfo object. A null width, height or size
   * throws in map, but Photo allows the metaInfo object as a whole to be absent.
   */
  data class MetaInfo(
    val __typename: String,
    val width: Int,
    val height: Int,
    val size: Int
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], width)
      writer.writeInt(FIELDS[2], height)
      writer.writeInt(FIELDS[3], size)
    }

    companion object {
      fun map(reader: ResponseReader): MetaInfo {
        val __typename = reader.readString(FIELDS[0])!!
        val width = reader.readInt(FIELDS[1])!!
        val height = reader.readInt(FIELDS[2])!!
        val size = reader.readInt(FIELDS[3])!!
        return MetaInfo(
          __typename = __typename,
          width = width,
          height = height,
          size = size
        )
      }

      /**
       * Indexes 0 to 3 line up with the reads and writes above; all four entries are required.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forInt("size", "size", null, false, null)
      )
    }
  }

  /**
   * Every field except __typename is nullable, matching the optional flags in its FIELDS. A photo
   * that carries only some of main, resize and webp therefore still maps without error.
   */
  data class Photo(
    val __typename: String,
    val main: String?,
    val resize: String?,
    val webp: String?,
    val metaInfo: MetaInfo?
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], main)
      writer.writeString(FIELDS[2], resize)
      writer.writeString(FIELDS[3], webp)
      // metaInfo is optional, so a missing one is written through a null marshaller.
      writer.writeObject(FIELDS[4], metaInfo?.marshaller())
    }

    companion object {
      fun map(reader: ResponseReader): Photo {
        val __typename = reader.readString(FIELDS[0])!!
        val main = reader.readString(FIELDS[1])
        val resize = reader.readString(FIELDS[2])
        val webp = reader.readString(FIELDS[3])
        val metaInfo = reader.readObject<MetaInfo>(FIELDS[4]) { reader ->
          MetaInfo.map(reader)
        }
        return Photo(
          __typename = __typename,
          main = main,
          resize = resize,
          webp = webp,
          metaInfo = metaInfo
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("main", "main", null, true, null),
        ResponseField.forString("resize", "resize", null, true, null),
        ResponseField.forString("webp", "webp", null, true, null),
        ResponseField.forObject("metaInfo", "metaInfo", null, true, null)
      )
    }
  }

  /**
   * One element of a post's structured body. type and raw are required strings, and value is an
   * optional nested object whose only selected field is __typename.
   */
  data class StructuredBody(
    val __typename: String,
    val type: String,
    val raw: String,
    val value: Value?
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
      writer.writeString(FIELDS[2], raw)
      writer.writeObject(FIELDS[3], value?.marshaller())
    }

    companion object {
      fun map(reader: ResponseReader): StructuredBody {
        val __typename = reader.readString(FIELDS[0])!!
        val type = reader.readString(FIELDS[1])!!
        val raw = reader.readString(FIELDS[2])!!
        val value = reader.readObject<Value>(FIELDS[3]) { reader ->
          Value.map(reader)
        }
        return StructuredBody(
          __typename = __typename,
          type = type,
          raw = raw,
          value = value
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("raw", "raw", null, false, null),
        ResponseField.forObject("value", "value", null, true, null)
      )
    }
  }

  /**
   * The default __typename applies only when the class is constructed directly. map always passes
   * the string read from the response and throws if that string is missing.
   */
  data class Value(
    val __typename: String = "BodyTopElementValue"
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
    }

    companion object {
      fun map(reader: ResponseReader): Value {
        val __typename = reader.readString(FIELDS[0])!!
        return Value(
          __typename = __typename
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Same shape and FIELDS as StructuredBody, but value uses Value1, so the two lists' elements are
   * separate Kotlin types.
   */
  data class StructuredDescription(
    val __typename: String,
    val type: String,
    val raw: String,
    val value: Value1?
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
      writer.writeString(FIELDS[2], raw)
      writer.writeObject(FIELDS[3], value?.marshaller())
    }

    companion object {
      fun map(reader: ResponseReader): StructuredDescription {
        val __typename = reader.readString(FIELDS[0])!!
        val type = reader.readString(FIELDS[1])!!
        val raw = reader.readString(FIELDS[2])!!
        val value = reader.readObject<Value1>(FIELDS[3]) { reader ->
          Value1.map(reader)
        }
        return StructuredDescription(
          __typename = __typename,
          type = type,
          raw = raw,
          value = value
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("raw", "raw", null, false, null),
        ResponseField.forObject("value", "value", null, true, null)
      )
    }
  }

  /**
   * Single-field counterpart of Value for structuredDescription elements, with the same default
   * and the same read and write behaviour.
   */
  data class Value1(
    val __typename: String = "BodyTopElementValue"
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
    }

    companion object {
      fun map(reader: ResponseReader): Value1 {
        val __typename = reader.readString(FIELDS[0])!!
        return Value1(
          __typename = __typename
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Carries only __typename plus the fragments holder. The user's actual fields are read and
   * written through UserFragment in the same author object, not in a further nested one.
   */
  data class Author(
    val __typename: String,
    val fragments: Fragments
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes UserFragment's fields into this same writer after __typename, the reverse of map,
      // so the author comes out as one flat object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun map(reader: ResponseReader): Author {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Author(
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
     * Wraps the UserFragment spread. It keeps its own one-entry FIELDS built with forFragment so
     * that readFragment has a field to read against.
     */
    data class Fragments(
      val userFragment: UserFragment
    ) {
      @Suppress("NAME_SHADOWING")
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userFragment.marshaller())
      }

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // readFragment builds the UserFragment from the author's reader. The !! turns a null
          // result into a NullPointerException, so a required author without user data cannot be
          // mapped.
          val userFragment = reader.readFragment<UserFragment>(FIELDS[0]) { reader ->
            UserFragment.map(reader)
          }!!
          return Fragments(
            userFragment = userFragment
          )
        }

        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * All four fields are required. id uses the ID custom scalar like the post's id. The property
   * object_ has a trailing underscore because object is a Kotlin keyword, while FIELDS keeps the
   * response name object.
   */
  data class Tag(
    val __typename: String,
    val title: String,
    val id: String,
    val object_: Object_
  ) {
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], title)
      writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeObject(FIELDS[3], object_.marshaller())
    }

    companion object {
      fun map(reader: ResponseReader): Tag {
        val __typename = reader.readString(FIELDS[0])!!
        val title = reader.readString(FIELDS[1])!!
        val id = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!
        // The nested object is required, so a tag whose object is null makes map throw.
        val object_ = reader.readObject<Object_>(FIELDS[3]) { reader ->
          Object_.map(reader)
        }!!
        return Tag(
          __typename = __typename,
          title = title,
          id = id,
          object_ = object_
        )
      }

      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forObject("object", "object", null, false, null)
      )
    }
  }

  /**
   * The type is an enum read as a raw string and converted with EntityKind.fromRawValue.
   */
  data class Object_(
    val __typename: String,
    val type: EntityKind
  ) {
    /**
     * Writes type as its rawValue string, the form map reads it back from, so the entry built with
     * forEnum round-trips through writeString.
     */
    @Suppress("NAME_SHADOWING")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type.rawValue)
    }

    companion object {
      fun map(reader: ResponseReader): Object_ {
        val __typename = reader.readString(FIELDS[0])!!
        val type = reader.readString(FIELDS[1])!!
        return Object_(
          __typename = __typename,
          type = EntityKind.fromRawValue(type)
        )
      }

      /**
       * Entry 1 is built with forEnum, but map reads it with readString and converts the string
       * itself.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )
    }
  }
}
