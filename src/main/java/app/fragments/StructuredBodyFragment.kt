/*
 * Converts one GraphQL body element between an Apollo response and immutable Kotlin data classes,
 * in both directions. Reading starts at the outer companion map, which reads __typename, type and
 * raw and then passes the nested value object to Value.map. Value.map tries one conditional
 * fragment per body type, and each variant class's own map reads that variant's fields. Writing
 * runs the other way: each class's marshaller property writes its fields through a ResponseWriter
 * and passes nested objects and fragments to their own marshallers. Every class reads and writes
 * by position in its companion responseFields array, so map, marshaller and that array must stay
 * in the same order.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.ImageSize
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The top-level element: three required strings plus an optional value whose concrete shape is
 * chosen by its __typename. Instances come from map when reading a response; all properties are
 * vals, so the marshaller always reflects the constructor arguments.
 */
data class StructuredBodyFragment(
  val __typename: String,
  val type: String,
  val raw: String,
  val value: Value?
) {

  /**
   * Each access builds a new anonymous marshaller that captures this instance; nothing is cached,
   * so repeated access is allowed and gives the same output for the same instance.
   */
  val marshaller: ResponseFieldMarshaller
    get() {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Indices 0 to 3 resolve to the outer companion responseFields, not Value's, because
          // this getter sits in the outer class scope; the write order matches the read order in
          // map.
          writer.writeString(responseFields.get(0), __typename)
          writer.writeString(responseFields.get(1), type)
          writer.writeString(responseFields.get(2), raw)
          // A null value passes a null marshaller to writeObject, consistent with the optional
          // flag true on index 3 and with the nullable result of readObject in map.
          writer.writeObject(responseFields.get(3), value?.marshaller)
        }
      }
    }

  /**
   * @param asPoll
   *  used to represent a field with fragments
   *  * Fragment: [PollFragment]
   *
   * @param asBodyList
   *  used to represent a field with fragments
   *  * Fragment: [BodyListFragment]
   *
   * @param asBodyParagraph
   *  used to represent a field with fragments
   *  * Fragment: [BodyParagraphFragment]
   *
   * @param asBodyImage
   *  used to represent a field with fragments
   *
   * @param asBodyIframe
   *  used to represent a field with fragments
   *
   * @param asBodyAd
   *  used to represent a field with fragments
   *
   * @param asBodySubtitle
   *  used to represent a field with fragments
   *
   * @param asBodyTwitter
   *  used to represent a field with fragments
   *
   * @param asBodyInstagram
   *  used to represent a field with fragments
   *
   * @param asBodyYoutube
   *  used to represent a field with fragments
   *
   * @param asBodyLinkedImage
   *  used to represent a field with fragments
   */
  data class Value(
    val __typename: String,
    val asPoll: AsPoll?,
    val asBodyList: AsBodyList?,
    val asBodyParagraph: AsBodyParagraph?,
    val asBodyImage: AsBodyImage?,
    val asBodyIframe: AsBodyIframe?,
    val asBodyAd: AsBodyAd?,
    val asBodySubtitle: AsBodySubtitle?,
    val asBodyTwitter: AsBodyTwitter?,
    val asBodyInstagram: AsBodyInstagram?,
    val asBodyYoutube: AsBodyYoutube?,
    val asBodyLinkedImage: AsBodyLinkedImage?
  ) {

    /**
     * Writes __typename and then offers every variant's marshaller in a fixed order; variants that
     * map did not fill are null and contribute only a null marshaller, so the output depends on
     * which as* properties were set.
     */
    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // Here responseFields resolves to Value's own companion array, where index 0 is the
            // plain __typename string; the writeFragment calls below take only a marshaller, so
            // the fragment entries at 1 to 11 matter only for reading.
            writer.writeString(responseFields.get(0), __typename)
            // For the Poll, BodyList and BodyParagraph variants this is the wrapper's marshaller,
            // which in turn writes its nested named fragment inline through the same writer.
            writer.writeFragment(asPoll?.marshaller)
            writer.writeFragment(asBodyList?.marshaller)
            writer.writeFragment(asBodyParagraph?.marshaller)
            writer.writeFragment(asBodyImage?.marshaller)
            writer.writeFragment(asBodyIframe?.marshaller)
            writer.writeFragment(asBodyAd?.marshaller)
            writer.writeFragment(asBodySubtitle?.marshaller)
            writer.writeFragment(asBodyTwitter?.marshaller)
            writer.writeFragment(asBodyInstagram?.marshaller)
            writer.writeFragment(asBodyYoutube?.marshaller)
            writer.writeFragment(asBodyLinkedImage?.marshaller)
          }
        }
      }

    /**
     * responseFields and map live in the companion so they can be used before any Value exists; in
     * this file a Value is only constructed inside map.
     */
    companion object {
      /**
       * Index 0 is the __typename string; indices 1 to 11 are fragment entries, each guarded by a
       * type condition naming one schema type, in the same order as the as* constructor
       * parameters. All share the response name __typename, so they are told apart only by
       * position and condition.
       */
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Poll")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyList")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyParagraph")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyImage")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyIframe")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyAd")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodySubtitle")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyTwitter")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyInstagram")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyYoutube")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BodyLinkedImage")))))

      /**
       * Builds a Value by reading the typename, then attempting each of the eleven conditional
       * fragments against the same reader. Apollo's reader yields null for a fragment whose type
       * condition does not match; for example a response whose __typename is BodySubtitle fills
       * only asBodySubtitle, with its text and level, and leaves the other ten as* properties
       * null.
       */
      fun map(reader: ResponseReader): Value {
        // The !! throws NullPointerException if the response has no __typename, matching the
        // non-optional flag false at index 0.
        val typename: String = reader.readString(StructuredBodyFragment.Value.responseFields.get(0))!!
        // The lambda's reader parameter shadows the outer one; it is the reader for this fragment,
        // which AsPoll.map consumes.
        val asPoll: AsPoll? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(1), { reader ->
              AsPoll.map(reader)
            })
        val asBodyList: AsBodyList? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(2), { reader ->
              AsBodyList.map(reader)
            })
        val asBodyParagraph: AsBodyParagraph? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(3), { reader ->
              AsBodyParagraph.map(reader)
            })
        val asBodyImage: AsBodyImage? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(4), { reader ->
              AsBodyImage.map(reader)
            })
        val asBodyIframe: AsBodyIframe? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(5), { reader ->
              AsBodyIframe.map(reader)
            })
        val asBodyAd: AsBodyAd? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(6), { reader ->
              AsBodyAd.map(reader)
            })
        val asBodySubtitle: AsBodySubtitle? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(7), { reader ->
              AsBodySubtitle.map(reader)
            })
        val asBodyTwitter: AsBodyTwitter? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(8), { reader ->
              AsBodyTwitter.map(reader)
            })
        val asBodyInstagram: AsBodyInstagram? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(9), { reader ->
              AsBodyInstagram.map(reader)
            })
        val asBodyYoutube: AsBodyYoutube? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(10), { reader ->
              AsBodyYoutube.map(reader)
            })
        val asBodyLinkedImage: AsBodyLinkedImage? =
            reader.readFragment(StructuredBodyFragment.Value.responseFields.get(11), { reader ->
              AsBodyLinkedImage.map(reader)
            })
        // Arguments are positional and in constructor order; since every variant has its own
        // distinct type, a misordering fails to compile rather than silently mixing variants.
        return Value(typename, asPoll, asBodyList, asBodyParagraph, asBodyImage, asBodyIframe,
            asBodyAd, asBodySubtitle, asBodyTwitter, asBodyInstagram, asBodyYoutube,
            asBodyLinkedImage)
      }
    }
  }

  /**
   * @param fragments
   * a basic struct to store one unknown fragment provided by a query with graphql fragments support
   */
  data class AsPoll(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * Writes the wrapper's __typename and then lets the Fragments holder write the poll fragment
     * into the same writer, so the poll's fields appear at this level rather than under a nested
     * object.
     */
    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // Index 0 must stay the __typename string entry, because map reads from the same slot.
            writer.writeString(StructuredBodyFragment.AsPoll.responseFields.get(0), __typename)
            fragments.marshaller.marshal(writer)
          }
        }
      }

    /**
     * a basic struct to store one unknown fragment provided by a query with graphql fragments support
     */
    data class Fragments(
      val pollFragment: PollFragment
    ) {

      /**
       * Hands the poll fragment's own marshaller to writeFragment; how that fragment lays out its
       * fields is defined by PollFragment.
       */
      val marshaller: ResponseFieldMarshaller
        get() {
          return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeFragment(pollFragment.marshaller())
            }
          }
        }

      companion object {
        /**
         * A single fragment entry with no type condition; the Poll type check is done by the
         * enclosing Value entry at index 1 before this code is reached.
         */
        val responseFields: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the poll fragment from the reader of the enclosing AsPoll object; the trailing !!
         * turns a missing fragment into a NullPointerException because pollFragment is non-null.
         */
        fun map(reader: ResponseReader): Fragments {
          val pollFragment: PollFragment =
              reader.readFragment(StructuredBodyFragment.AsPoll.Fragments.responseFields.get(0), { reader ->
                PollFragment(reader)
              })!!
          return Fragments(pollFragment)
        }
      }
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename first, then passes the same reader to Fragments.map so the fragment's
       * fields are read from the same response object rather than from a nested one.
       */
      fun map(reader: ResponseReader): AsPoll {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsPoll.responseFields.get(0))!!
        val fragments: Fragments =
            StructuredBodyFragment.AsPoll.Fragments.map(reader)
        return AsPoll(typename, fragments)
      }
    }
  }

  /**
   * @param fragments
   * a basic struct to store one unknown fragment provided by a query with graphql fragments support
   */
  data class AsBodyList(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * Same shape as AsPoll's marshaller: the wrapper __typename, then the list fragment's fields
     * written inline through the shared writer.
     */
    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyList.responseFields.get(0), __typename)
            fragments.marshaller.marshal(writer)
          }
        }
      }

    /**
     * a basic struct to store one unknown fragment provided by a query with graphql fragments support
     */
    data class Fragments(
      val bodyListFragment: BodyListFragment
    ) {

      val marshaller: ResponseFieldMarshaller
        get() {
          return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeFragment(bodyListFragment.marshaller)
            }
          }
        }

      companion object {
        /**
         * No type condition here either; the BodyList check belongs to index 2 of
         * Value.responseFields.
         */
        val responseFields: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Unconditional fragment read with !!, so a response object reaching this point must
         * contain the list fragment or mapping fails with NullPointerException.
         */
        fun map(reader: ResponseReader): Fragments {
          val bodyListFragment: BodyListFragment =
              reader.readFragment(StructuredBodyFragment.AsBodyList.Fragments.responseFields.get(0), {
                reader ->
                BodyListFragment.map(reader)
              })!!
          return Fragments(bodyListFragment)
        }
      }
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename, then the inline list fragment from the same reader through
       * Fragments.map.
       */
      fun map(reader: ResponseReader): AsBodyList {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyList.responseFields.get(0))!!
        val fragments: Fragments =
            StructuredBodyFragment.AsBodyList.Fragments.map(reader)
        return AsBodyList(typename, fragments)
      }
    }
  }

  /**
   * @param fragments
   * a basic struct to store one unknown fragment provided by a query with graphql fragments support
   */
  data class AsBodyParagraph(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * Same inline layout for paragraphs: __typename, then the paragraph fragment written through
     * the shared writer.
     */
    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyParagraph.responseFields.get(0), __typename)
            fragments.marshaller.marshal(writer)
          }
        }
      }

    /**
     * a basic struct to store one unknown fragment provided by a query with graphql fragments support
     */
    data class Fragments(
      val bodyParagraphFragment: BodyParagraphFragment
    ) {

      val marshaller: ResponseFieldMarshaller
        get() {
          return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeFragment(bodyParagraphFragment.marshaller())
            }
          }
        }

      companion object {
        val responseFields: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The !! makes the paragraph fragment required once the BodyParagraph variant has been
         * chosen by Value.map.
         */
        fun map(reader: ResponseReader): Fragments {
          val bodyParagraphFragment: BodyParagraphFragment =
              reader.readFragment(StructuredBodyFragment.AsBodyParagraph.Fragments.responseFields.get(0),
          { reader ->
                BodyParagraphFragment.map(reader)
              })!!
          return Fragments(bodyParagraphFragment)
        }
      }
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Same two-step read as the other fragment wrappers: __typename, then Fragments.map on the
       * same reader.
       */
      fun map(reader: ResponseReader): AsBodyParagraph {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyParagraph.responseFields.get(0))!!
        val fragments: Fragments =
            StructuredBodyFragment.AsBodyParagraph.Fragments.map(reader)
        return AsBodyParagraph(typename, fragments)
      }
    }
  }

  /**
   * Plain-field variant: source and text are required strings, width and height optional integers,
   * all read directly with no nested fragment.
   */
  data class AsBodyImage(
    val __typename: String,
    val source: String,
    val width: Int?,
    val height: Int?,
    val text: String
  ) {

    /**
     * Writes the five entries by index; indices 2 and 3 are declared optional, so a null width or
     * height is passed to writeInt as null.
     */
    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyImage.responseFields.get(0), __typename)
            writer.writeString(StructuredBodyFragment.AsBodyImage.responseFields.get(1), source)
            writer.writeInt(StructuredBodyFragment.AsBodyImage.responseFields.get(2), width)
            writer.writeInt(StructuredBodyFragment.AsBodyImage.responseFields.get(3), height)
            writer.writeString(StructuredBodyFragment.AsBodyImage.responseFields.get(4), text)
          }
        }
      }

    companion object {
      /**
       * The fourth argument of each factory is the optional flag: false for __typename, source and
       * text, true for width and height, which is why only the latter two are nullable in the
       * class and read without !!.
       */
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("source", "source", null, false, null),
            ResponseField.forInt("width", "width", null, true, null),
            ResponseField.forInt("height", "height", null, true, null),
            ResponseField.forString("text", "text", null, false, null))

      /**
       * Reads fields in array order. For example, a response with a source, a text, width 640 and
       * height null gives AsBodyImage(typename, source, 640, null, text), while a null source
       * throws NullPointerException at its !!.
       */
      fun map(reader: ResponseReader): AsBodyImage {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyImage.responseFields.get(0))!!
        val source: String =
            reader.readString(StructuredBodyFragment.AsBodyImage.responseFields.get(1))!!
        val width: Int? =
            reader.readInt(StructuredBodyFragment.AsBodyImage.responseFields.get(2))
        val height: Int? =
            reader.readInt(StructuredBodyFragment.AsBodyImage.responseFields.get(3))
        val text: String =
            reader.readString(StructuredBodyFragment.AsBodyImage.responseFields.get(4))!!
        return AsBodyImage(typename, source, width, height, text)
      }
    }
  }

  /**
   * Same field layout as AsBodyImage without text; width and height are optional.
   */
  data class AsBodyIframe(
    val __typename: String,
    val source: String,
    val width: Int?,
    val height: Int?
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyIframe.responseFields.get(0), __typename)
            writer.writeString(StructuredBodyFragment.AsBodyIframe.responseFields.get(1), source)
            writer.writeInt(StructuredBodyFragment.AsBodyIframe.responseFields.get(2), width)
            writer.writeInt(StructuredBodyFragment.AsBodyIframe.responseFields.get(3), height)
          }
        }
      }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("source", "source", null, false, null),
            ResponseField.forInt("width", "width", null, true, null),
            ResponseField.forInt("height", "height", null, true, null))

      /**
       * Mirrors the marshaller's index order: 0 __typename, 1 source, 2 width, 3 height; only the
       * first two carry !!.
       */
      fun map(reader: ResponseReader): AsBodyIframe {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyIframe.responseFields.get(0))!!
        val source: String =
            reader.readString(StructuredBodyFragment.AsBodyIframe.responseFields.get(1))!!
        val width: Int? =
            reader.readInt(StructuredBodyFragment.AsBodyIframe.responseFields.get(2))
        val height: Int? =
            reader.readInt(StructuredBodyFragment.AsBodyIframe.responseFields.get(3))
        return AsBodyIframe(typename, source, width, height)
      }
    }
  }

  /**
   * Carries the ad size as the ImageSize enum; the response holds it in its raw string form.
   */
  data class AsBodyAd(
    val __typename: String,
    val size: ImageSize
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyAd.responseFields.get(0), __typename)
            // Writes the enum back as its rawValue string, the inverse direction of the
            // fromRawValue conversion in map.
            writer.writeString(StructuredBodyFragment.AsBodyAd.responseFields.get(1),
                size.rawValue)
          }
        }
      }

    companion object {
      /**
       * The size entry is declared with forEnum while map reads it with readString, so the value
       * reaches Kotlin as a string and the conversion to ImageSize happens in ImageSize itself.
       */
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("size", "size", null, false, null))

      fun map(reader: ResponseReader): AsBodyAd {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyAd.responseFields.get(0))!!
        // Required: the !! throws if size is null, and the conversion runs only after this check,
        // so fromRawValue never receives null.
        val rawSize: String = reader.readString(StructuredBodyFragment.AsBodyAd.responseFields.get(1))!!
        // How an unrecognised string is handled is decided by ImageSize.fromRawValue; this method
        // adds no handling of its own.
        val size: ImageSize = ImageSize.fromRawValue(rawSize)
        return AsBodyAd(typename, size)
      }
    }
  }

  /**
   * Subtitle variant with required text and a required integer level.
   */
  data class AsBodySubtitle(
    val __typename: String,
    val text: String,
    val level: Int
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodySubtitle.responseFields.get(0), __typename)
            writer.writeString(StructuredBodyFragment.AsBodySubtitle.responseFields.get(1), text)
            // level is a non-null Int here, matching the non-optional flag at index 2.
            writer.writeInt(StructuredBodyFragment.AsBodySubtitle.responseFields.get(2),
                level)
          }
        }
      }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("text", "text", null, false, null),
            ResponseField.forInt("level", "level", null, false, null))

      fun map(reader: ResponseReader): AsBodySubtitle {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodySubtitle.responseFields.get(0))!!
        val text: String =
            reader.readString(StructuredBodyFragment.AsBodySubtitle.responseFields.get(1))!!
        // The !! turns a null level into a NullPointerException instead of substituting a default,
        // so a subtitle is never built with an invented level.
        val level: Int =
            reader.readInt(StructuredBodyFragment.AsBodySubtitle.responseFields.get(2))!!
        return AsBodySubtitle(typename, text, level)
      }
    }
  }

  /**
   * Variant whose id is a custom scalar exposed to Kotlin as a String.
   */
  data class AsBodyTwitter(
    val __typename: String,
    val id: String
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyTwitter.responseFields.get(0), __typename)
            // The cast succeeds only because index 1 was built with forCustomType; reordering the
            // array so that a plain entry lands there would raise ClassCastException at this
            // point.
            writer.writeCustom(
                StructuredBodyFragment.AsBodyTwitter.responseFields.get(1) as ResponseField.CustomTypeField, id)
          }
        }
      }

    companion object {
      /**
       * The id entry is tied to CustomScalarType.ID, so conversion goes through whatever adapter
       * the Apollo client maps to that scalar.
       */
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null))

      fun map(reader: ResponseReader): AsBodyTwitter {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyTwitter.responseFields.get(0))!!
        // readCustomType<String> expects the ID scalar's adapter to produce a String; the !! then
        // requires a value, since the field is not optional.
        val id: String =
            reader.readCustomType<String>(
                StructuredBodyFragment.AsBodyTwitter.responseFields.get(1) as ResponseField.CustomTypeField)!!
        return AsBodyTwitter(typename, id)
      }
    }
  }

  /**
   * url is Any? because the Kotlin type of the URL custom scalar is left to its adapter and the
   * field is optional.
   */
  data class AsBodyInstagram(
    val __typename: String,
    val url: Any?
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyInstagram.responseFields.get(0),
                __typename)
            // Writes url as it is, including null, which index 1 allows through its optional flag
            // true.
            writer.writeCustom(
                StructuredBodyFragment.AsBodyInstagram.responseFields.get(1) as ResponseField.CustomTypeField, url)
          }
        }
      }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("url", "url", null, true, CustomScalarType.URL, null))

      fun map(reader: ResponseReader): AsBodyInstagram {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyInstagram.responseFields.get(0))!!
        // No !! here, unlike the Twitter id: a null url is kept as null.
        val url: Any? =
            reader.readCustomType<Any>(
                StructuredBodyFragment.AsBodyInstagram.responseFields.get(1) as ResponseField.CustomTypeField)
        return AsBodyInstagram(typename, url)
      }
    }
  }

  /**
   * Same layout and nullability as AsBodyIframe: required source, optional width and height.
   */
  data class AsBodyYoutube(
    val __typename: String,
    val source: String,
    val width: Int?,
    val height: Int?
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyYoutube.responseFields.get(0), __typename)
            writer.writeString(StructuredBodyFragment.AsBodyYoutube.responseFields.get(1), source)
            writer.writeInt(StructuredBodyFragment.AsBodyYoutube.responseFields.get(2), width)
            writer.writeInt(StructuredBodyFragment.AsBodyYoutube.responseFields.get(3), height)
          }
        }
      }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("source", "source", null, false, null),
            ResponseField.forInt("width", "width", null, true, null),
            ResponseField.forInt("height", "height", null, true, null))

      /**
       * Reads in the same index order as the marshaller writes; only __typename and source are
       * forced non-null.
       */
      fun map(reader: ResponseReader): AsBodyYoutube {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyYoutube.responseFields.get(0))!!
        val source: String =
            reader.readString(StructuredBodyFragment.AsBodyYoutube.responseFields.get(1))!!
        val width: Int? =
            reader.readInt(StructuredBodyFragment.AsBodyYoutube.responseFields.get(2))
        val height: Int? =
            reader.readInt(StructuredBodyFragment.AsBodyYoutube.responseFields.get(3))
        return AsBodyYoutube(typename, source, width, height)
      }
    }
  }

  /**
   * The nested image object of a linked image; same five fields and nullability as AsBodyImage,
   * but read through readObject instead of as a fragment of Value.
   */
  data class Image(
    val __typename: String,
    val source: String,
    val width: Int?,
    val height: Int?,
    val text: String
  ) {

    /**
     * Here responseFields resolves to Image's own companion array, so the unqualified indices 0 to
     * 4 match those used in Image.map.
     */
    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(responseFields.get(0), __typename)
            writer.writeString(responseFields.get(1), source)
            writer.writeInt(responseFields.get(2), width)
            writer.writeInt(responseFields.get(3), height)
            writer.writeString(responseFields.get(4), text)
          }
        }
      }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("source", "source", null, false, null),
            ResponseField.forInt("width", "width", null, true, null),
            ResponseField.forInt("height", "height", null, true, null),
            ResponseField.forString("text", "text", null, false, null))

      /**
       * Called from AsBodyLinkedImage.map with the reader for the nested image object.
       */
      fun map(reader: ResponseReader): Image {
        val typename: String =
            reader.readString(StructuredBodyFragment.Image.responseFields.get(0))!!
        val source: String =
            reader.readString(StructuredBodyFragment.Image.responseFields.get(1))!!
        val width: Int? =
            reader.readInt(StructuredBodyFragment.Image.responseFields.get(2))
        val height: Int? =
            reader.readInt(StructuredBodyFragment.Image.responseFields.get(3))
        val text: String =
            reader.readString(StructuredBodyFragment.Image.responseFields.get(4))!!
        return Image(typename, source, width, height, text)
      }
    }
  }

  /**
   * A link target href paired with a required nested Image.
   */
  data class AsBodyLinkedImage(
    val __typename: String,
    val href: String,
    val image: Image
  ) {

    val marshaller: ResponseFieldMarshaller
      get() {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(StructuredBodyFragment.AsBodyLinkedImage.responseFields.get(0),
                __typename)
            writer.writeString(StructuredBodyFragment.AsBodyLinkedImage.responseFields.get(1),
                href)
            // Nests the image as an object under index 2 through Image's marshaller, unlike the
            // fragment wrappers, which write their fragment fields inline.
            writer.writeObject(StructuredBodyFragment.AsBodyLinkedImage.responseFields.get(2),
                image.marshaller)
          }
        }
      }

    companion object {
      /**
       * image is declared non-optional, matching the non-null Image property and the !! in map.
       */
      val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("href", "href", null, false, null),
            ResponseField.forObject("image", "image", null, false, null))

      fun map(reader: ResponseReader): AsBodyLinkedImage {
        val typename: String =
            reader.readString(StructuredBodyFragment.AsBodyLinkedImage.responseFields.get(0))!!
        val href: String =
            reader.readString(StructuredBodyFragment.AsBodyLinkedImage.responseFields.get(1))!!
        // readObject hands a nested reader to Image.map; the !! rejects a linked image whose image
        // object is null.
        val image: Image =
            reader.readObject(StructuredBodyFragment.AsBodyLinkedImage.responseFields.get(2), { reader ->
              Image.map(reader)
            })!!
        return AsBodyLinkedImage(typename, href, image)
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment; responseFields and the map functions in this file mirror its
     * selections, so a field added or removed here needs matching entries, reads and writes in the
     * corresponding class.
     */
    private val fragmentSource: String =
        "fragment StructuredBodyFragment on BodyTopElement {\n  __typename\n  type\n  raw\n  value {\n    __typename\n    ... on Poll {\n      ...PollFragment\n    }\n    ... on BodyList {\n      ...BodyListFragment\n    }\n    ... on BodyParagraph {\n      ...BodyParagraphFragment\n    }\n    ... on BodyImage {\n      source\n      width\n      height\n      text\n    }\n    ... on BodyIframe {\n      source\n      width\n      height\n    }\n    ... on BodyAd {\n      size\n    }\n    ... on BodySubtitle {\n      text\n      level\n    }\n    ... on BodyTwitter {\n      id\n    }\n    ... on BodyInstagram {\n      url\n    }\n    ... on BodyYoutube {\n      source\n      width\n      height\n    }\n    ... on BodyLinkedImage {\n      href\n      image {\n        __typename\n        source\n        width\n        height\n        text\n      }\n    }\n  }\n}"

    /**
     * Only value is optional (true); the three strings are required and read with !! in map.
     */
    val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("raw", "raw", null, false, null),
          ResponseField.forObject("value", "value", null, true, null)
      )

    /**
     * Entry point for reading: reads the three strings in index order, then maps the nested value
     * object through Value.map. For example, when value is null, readObject gives null and the
     * result is StructuredBodyFragment(typename, type, raw, null).
     */
    fun map(reader: ResponseReader): StructuredBodyFragment {
      val typename = reader.readString(responseFields.get(0))!!
      val type = reader.readString(responseFields.get(1))!!
      val raw = reader.readString(responseFields.get(2))!!
      // it is the nested reader for the value object, which Value.map uses to pick and read the
      // variant.
      val value = reader.readObject(responseFields.get(3)) { Value.map(it) }
      return StructuredBodyFragment(typename, type, raw, value)
    }
  }
}
