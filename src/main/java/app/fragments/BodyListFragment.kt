package app.fragments

import v.r_2
import x.n_2
import x.o_2
import x.p_2

/**
 * Immutable holder for one BodyList fragment. Each nested level reads and writes through positions
 * in its own `fields` array, so reordering an array changes what every index means.
 */
class BodyListFragment(
    val __typename: String,
    val type: app.community.ListOrder,
    val style: app.community.OddsFormat,
    val items: List<Item>
) {
	/**
	 * A new writer object is built on each access. It writes the four fields in the same order as
	 * `fields`.
	 */
	val marshaller: n_2
		get() {
			return object: n_2 {
				override fun a(writer: p_2) {
					writer.d(fields[0], __typename)
					writer.d(fields[1], type.rawValue)
					writer.d(fields[2], style.rawValue)
					// The null check only satisfies the callback's signature, since `items` is a
					// non-null list.
					writer.c(fields[3], items) { values, listItemWriter ->
						values?.forEach { listItemWriter.a(it.marshaller) }
					}
				}
			}
		}

	/**
	 * equals and hashCode cover the same four properties, so a property added to one must be added
	 * to the other. Lists compare element by element, so the same items in another order are not
	 * equal.
	 */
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
		 * Fixed positions: 0 is __typename, 1 is type, 2 is style and 3 is items, matching map and
		 * the marshaller.
		 */
		private val fields: Array<r_2> = arrayOf(
			r_2.g.i("__typename", "__typename", null, false, null),
			r_2.g.d("type", "type", null, false, null),
			r_2.g.d("style", "style", null, false, null),
			r_2.g.g("items", "items", null, false, null)
		)
		/**
		 * The selection mirrors the nested classes: items become Item, elements become Element,
		 * and the spread becomes Element.Fragments. trimMargin strips each line up to its `|`.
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
		 * Any absent field throws NullPointerException through `!!`, and so does a null entry
		 * inside the items list. No partial object is returned.
		 */
		fun map(reader: o_2): BodyListFragment {
			return BodyListFragment(
				__typename = reader.a(fields[0])!!,
				type = app.community.ListOrder.Companion.safeValueOf(reader.a(fields[1])!!),
				style = app.community.OddsFormat.Companion.safeValueOf(reader.a(fields[2])!!),
				items = reader.d(fields[3]) { listItemReader -> listItemReader.a { value -> Item.Mapper.map(value) } }!!.map { it!! }
			)
		}
	}
	class Item(
		val __typename: String,
		val elements: List<Element>
	) {
		val marshaller: n_2
			get() {
				return object: n_2 {
					override fun a(writer: p_2) {
						writer.d(fields[0], __typename)
						writer.c(fields[1], elements) { values, listItemWriter ->
							values?.forEach { listItemWriter.a(it.marshaller) }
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
			private val fields: Array<r_2> = arrayOf(
				r_2.g.i("__typename", "__typename", null, false, null),
				r_2.g.g("elements", "elements", null, false, null)
			)
			fun map(reader: o_2): Item {
				return Item(
					__typename = reader.a(fields[0])!!,
					elements = reader.d(fields[1]) { listItemReader -> listItemReader.a { value -> Element.Mapper.map(value) } }!!.map { it!! }
				)
			}
		}
	}
	class Element(
		val __typename: String,
		val fragments: Fragments
	) {
		val marshaller: n_2
			get() {
				return object: n_2 {
					override fun a(writer: p_2) {
						writer.d(fields[0], __typename)
						// Fragment fields go into the same writer rather than a nested object, so
						// they sit beside this element's __typename.
						fragments.marshaller.a(writer)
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
			private val fields: Array<r_2> = arrayOf(
				r_2.g.i("__typename", "__typename", null, false, null),
				r_2.g.i("__typename", "__typename", null, false, null)
			)
			/**
			 * The same reader is passed on because the fragment's fields live on this element's
			 * object, not under a separate key.
			 */
			fun map(reader: o_2): Element {
				return Element(
					__typename = reader.a(fields[0])!!,
					fragments = Fragments.Mapper.map(reader)
				)
			}
		}
		class Fragments(
			val bodyParagraphElementFragment: BodyParagraphElementFragment
		) {
			val marshaller: n_2
				get() {
					return object: n_2 {
						override fun a(writer: p_2) {
							writer.b(bodyParagraphElementFragment.marshaller)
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
				private val fields: Array<r_2> = arrayOf(
					r_2.g.e("__typename", "__typename", null)
				)
				/**
				 * Throws if the reader yields no value for the fragment.
				 */
				fun map(reader: o_2): Fragments {
					return Fragments(
						bodyParagraphElementFragment = reader.e(fields[0]) { value ->
								BodyParagraphElementFragment.Mapper.map(value)
						}!!
					)
				}
			}
		}
	}
}
