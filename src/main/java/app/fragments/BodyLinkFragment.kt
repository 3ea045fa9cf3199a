/*
 * Models a link fragment with its text, target and optional formatting, and converts it between an
 * Apollo ResponseReader and a ResponseFieldMarshaller. The companion map functions read fields in
 * the order of each RESPONSE_FIELDS array and build instances, with BodyLinkFragment.map handing
 * the nested format object to Format.map through readObject. The marshaller functions walk the
 * same arrays to write the values back, delegating the nested format to Format.marshaller.
 * Equality and hashing compare every field by value, so two instances built from identical
 * responses are equal.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BodyLinkFragment(
	val __typename: String,
	val text: String,
	val href: String,
	val format: Format?
) {
	class Format(
		val __typename: String,
		val bold: Boolean?,
		val italic: Boolean?,
		val color: Any?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			// Fields are written by RESPONSE_FIELDS index, and these indexes must stay paired with
			// the ones read in map, or a value lands under the wrong response key.
			return ResponseFieldMarshaller { writer ->
				writer.writeString(
					RESPONSE_FIELDS[0],
					__typename
				)
				writer.writeBoolean(
					RESPONSE_FIELDS[1],
					bold
				)
				writer.writeBoolean(
					RESPONSE_FIELDS[2],
					italic
				)
				// color is the COLORHEX custom scalar, and the cast matches the forCustomType
				// entry at index 3; if that entry changes kind, the cast throws
				// ClassCastException.
				writer.writeCustom(
					RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
					color
				)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other == null || other !is BodyLinkFragment.Format) return false
			if (__typename != other.__typename) return false
			if (bold != other.bold) return false
			if (italic != other.italic) return false
			if (color != other.color) return false
			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			// A null flag adds 0 at its step, so a Format with __typename "a" and every other
			// field null hashes to 97 multiplied by 31 three times, which is 2889727.
			result = 31 * result + (bold?.hashCode() ?: 0)
			result = 31 * result + (italic?.hashCode() ?: 0)
			result = 31 * result + (color?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "Format(__typename=$__typename, bold=$bold, italic=$italic, color=$color)"
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null
				),
				ResponseField.forBoolean(
					"bold",
					"bold",
					null,
					true,
					null
				),
				ResponseField.forBoolean(
					"italic",
					"italic",
					null,
					true,
					null
				),
				ResponseField.forCustomType(
					"color",
					"color",
					null,
					true,
					CustomScalarType.COLORHEX,
					null
				)
			)

			/**
			 * The non-null assertion on __typename throws NullPointerException if the reader
			 * yields null for it, while the optional flags and color are passed through as null.
			 */
			fun map(reader: ResponseReader): BodyLinkFragment.Format {
				return Format(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readBoolean(RESPONSE_FIELDS[1]),
					reader.readBoolean(RESPONSE_FIELDS[2]),
					reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
				)
			}
		}
	}

	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer.writeString(
				RESPONSE_FIELDS[0],
				__typename
			)
			writer.writeString(
				RESPONSE_FIELDS[1],
				text
			)
			writer.writeString(
				RESPONSE_FIELDS[2],
				href
			)
			// A null format is written as a null object value rather than skipped, which mirrors
			// the nullable format read in map.
			writer.writeObject(
				RESPONSE_FIELDS[3],
				if (format != null) format.marshaller() else null
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other !is BodyLinkFragment) return false
		if (__typename != other.__typename) return false
		if (text != other.text) return false
		if (href != other.href) return false
		if (format != other.format) return false
		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		result = 31 * result + text.hashCode()
		result = 31 * result + href.hashCode()
		result = 31 * result + (format?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "BodyLinkFragment(__typename=$__typename, text=$text, href=$href, format=$format)"
	}

	companion object {
		val FRAGMENT_DEFINITION: String =
			"""fragment BodyLinkFragment on BodyLink {
  |  __typename
  |  text
  |  href
  |  format {
  |    __typename
  |    bold
  |    italic
  |    color
  |  }
  |}""".trimMargin()

		private val RESPONSE_FIELDS = arrayOf(
			ResponseField.forString(
				"__typename",
				"__typename",
				null,
				false,
				null
			),
			ResponseField.forString(
				"text",
				"text",
				null,
				false,
				null
			),
			ResponseField.forString(
				"href",
				"href",
				null,
				false,
				null
			), ResponseField.forObject(
				"format",
				"format",
				null,
				true,
				null
			)
		)

		/**
		 * text and href are asserted non-null like __typename, so a response missing either one
		 * throws NullPointerException instead of producing a partial link.
		 */
		fun map(reader: ResponseReader): BodyLinkFragment {
			return BodyLinkFragment(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!,
				reader.readString(RESPONSE_FIELDS[2])!!,
				reader.readObject<Format>(
					RESPONSE_FIELDS[3]
				) { reader -> Format.map(reader) }
			)
		}
	}
}
