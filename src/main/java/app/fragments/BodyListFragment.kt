/*
 * Holds one GraphQL BodyList fragment response as an immutable tree. BodyListFragment holds Items,
 * each Item holds Elements, and each Element wraps a BodyParagraphElementFragment through
 * Fragments. Reading runs top-down through each companion Mapper.map, which reads its own fields
 * from a ResponseReader by position in its private fields array and hands nested objects to the
 * child's mapper. Writing runs the same way through each marshaller getter. Because map and
 * marshal share one fields array per class, a field's index must mean the same thing in both.
 * equals, hashCode and toString all work on every property.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class BodyListFragment(
    val __typename: String,
    val type: app.community.ListOrder,
    val style: app.community.OddsFormat,
    val items: List<Item>
) {
	/**
	 * A new marshaller is built on each access. It writes the four properties at the same indices
	 * that map reads them from, so the output has the shape map expects.
	 */
	val marshaller: ResponseFieldMarshaller
		get() {
			return object: ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(fields[0], __typename)
					writer.writeString(fields[1], type.rawValue)
					writer.writeString(fields[2], style.rawValue)
					// Each item is written as a nested object by its own marshaller. If the list
					// is null, nothing is written for it.
					writer.writeList(fields[3], items) { values, listItemWriter ->
						values?.forEach { listItemWriter.writeObject(it.marshaller) }
					}
				}
			}
		}

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is BodyListFragment) {
			return false
		}
		if (__typename != other.__typename) return false
		if (type != other.type) return false
		if (style != other.style) return false
		if (items != other.items) return false
		return true
	}

	/**
	 * Uses the same four properties as equals, so equal fragments always get equal hashes, which
	 * hash-based collections need.
	 */
	override fun hashCode(): Int {
		var result = __typename.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + style.hashCode()
		result = 31 * result + items.hashCode()
		return result
	}

	override fun toString(): String {
		var result = "BodyListFragment("
		result += "__typename=${this.__typename}, "
		result += "type=${this.type}, "
		result += "style=${this.style}, "
		result += "items=${this.items}"
		result += ")"
		return result
	}

	companion object Mapper {
		/**
		 * Indices 0 to 3 line up with __typename, type, style and items in both map and marshal.
		 * Reordering one place without the others would pair values with the wrong fields.
		 */
		private val fields: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forEnum("type", "type", null, false, null),
			ResponseField.forEnum("style", "style", null, false, null),
			ResponseField.forList("items", "items", null, false, null)
		)
		/**
		 * GraphQL text for this fragment. Its elements select the BodyParagraphElementFragment
		 * spread, which is the data Element.Fragments reads.
		 */
		private val fragmentDefinition: String = """fragment BodyListFragment on BodyList {
			|  __typename
			|  type
			|  style
			|  items {
			|    __typename
			|    elements {
			|      __typename
			|      ...BodyParagraphElementFragment
			|    }
			|  }
			|}""".trimMargin()
		/**
		 * Each !! throws NullPointerException when a non-null field comes back null. readList
		 * yields a list of nullable entries, so the list is checked and then each entry is
		 * checked. For example, a null second item makes the whole map call fail rather than
		 * returning two items. Enum values are converted from their raw strings by fromRawValue.
		 */
		fun map(reader: ResponseReader): BodyListFragment {
			return BodyListFragment(
				__typename = reader.readString(fields[0])!!,
				type = app.community.ListOrder.Companion.fromRawValue(reader.readString(fields[1])!!),
				style = app.community.OddsFormat.Companion.fromRawValue(reader.readString(fields[2])!!),
				items = reader.readList(fields[3]) { listItemReader -> listItemReader.readObject { value -> Item.Mapper.map(value) } }!!.map { it!! }
			)
		}
	}
	class Item(
		val __typename: String,
		val elements: List<Element>
	) {
		/**
		 * Writes __typename, then each Element through its own marshaller, in the same order as
		 * Item's fields array.
		 */
		val marshaller: ResponseFieldMarshaller
			get() {
				return object: ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						writer.writeString(fields[0], __typename)
						writer.writeList(fields[1], elements) { values, listItemWriter ->
							values?.forEach { listItemWriter.writeObject(it.marshaller) }
						}
					}
				}
			}

		override fun equals(other: Any?): Boolean {
			if (other === this) {
				return true
			}
			if (other !is Item) {
				return false
			}
			if (__typename != other.__typename) return false
			if (elements != other.elements) return false
			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + elements.hashCode()
			return result
		}

		override fun toString(): String {
			var result = "Item("
			result += "__typename=${this.__typename}, "
			result += "elements=${this.elements}"
			result += ")"
			return result
		}

		companion object Mapper {
			private val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("elements", "elements", null, false, null)
			)
			/**
			 * Like the outer map: a missing __typename, a null list or a null element each throws
			 * through !!.
			 */
			fun map(reader: ResponseReader): Item {
				return Item(
					__typename = reader.readString(fields[0])!!,
					elements = reader.readList(fields[1]) { listItemReader -> listItemReader.readObject { value -> Element.Mapper.map(value) } }!!.map { it!! }
				)
			}
		}
	}
	/**
	 * Keeps an element's __typename together with the fragment data read from the same object.
	 */
	class Element(
		val __typename: String,
		val fragments: Fragments
	) {
		val marshaller: ResponseFieldMarshaller
			get() {
				return object: ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						writer.writeString(fields[0], __typename)
						// The fragment is written into the same writer, so its fields sit in the
						// same JSON object as __typename and are not nested under a key.
						fragments.marshaller.marshal(writer)
					}
				}
			}

		override fun equals(other: Any?): Boolean {
			if (other === this) {
				return true
			}
			if (other !is Element) {
				return false
			}
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			var result = "Element("
			result += "__typename=${this.__typename}, "
			result += "fragments=${this.fragments}"
			result += ")"
			return result
		}

		companion object Mapper {
			private val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			/**
			 * The same reader is passed on to Fragments, because a fragment spread reads fields at
			 * the element's own level and not from a child object.
			 */
			fun map(reader: ResponseReader): Element {
				return Element(
					__typename = reader.readString(fields[0])!!,
					fragments = Fragments.Mapper.map(reader)
				)
			}
		}
		/**
		 * Wraps the BodyParagraphElementFragment selected through the spread in the element query.
		 */
		class Fragments(
			val bodyParagraphElementFragment: BodyParagraphElementFragment
		) {
			val marshaller: ResponseFieldMarshaller
				get() {
					return object: ResponseFieldMarshaller {
						override fun marshal(writer: ResponseWriter) {
							writer.writeFragment(bodyParagraphElementFragment.marshaller)
						}
					}
				}

			override fun equals(other: Any?): Boolean {
				if (other === this) {
					return true
				}
				if (other !is Fragments) {
					return false
				}
				if (bodyParagraphElementFragment != other.bodyParagraphElementFragment) return false
				return true
			}

			override fun hashCode(): Int {
				var result = bodyParagraphElementFragment.hashCode()
				return result
			}

			override fun toString(): String {
				var result = "Fragments("
				result += "bodyParagraphElementFragment=${this.bodyParagraphElementFragment}"
				result += ")"
				return result
			}

			companion object Mapper {
				private val fields: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				/**
				 * readFragment gives the value from BodyParagraphElementFragment.map, and !!
				 * throws if the reader returns null for it.
				 */
				fun map(reader: ResponseReader): Fragments {
					return Fragments(
						bodyParagraphElementFragment = reader.readFragment(fields[0]) { value ->
								BodyParagraphElementFragment.map(value)
						}!!
					)
				}
			}
		}
	}
}
