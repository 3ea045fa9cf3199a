/*
 * Models a team-match stat entry that holds an optional team and an optional stat, each carrying a
 * __typename and a reused child fragment, and converts it between an Apollo ResponseReader and a
 * ResponseFieldMarshaller. Reading runs top-down: map reads __typename, then readObject hands each
 * nested object to Team.map or Stat.map, which read their own __typename and pass the same reader
 * on to their Fragments.map. Fragments.map reads the child fragment through readFragment and
 * builds StatTeamChildFragment or StatTeamMatchStatFragment from that reader. Writing mirrors this
 * path, with each nested marshaller writing __typename and then the child fragment at the same
 * object level. Equality and hashing compare by value at every level.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class StatTeamMatchStatParentFragment(
	val __typename: String,
	val team: Team?,
	val stat: Stat?
) {
	class Team(
		val __typename: String,
		val fragments: Fragments
	) {
		class Fragments(
			val statTeamChildFragment: StatTeamChildFragment
		) {
			/**
			 * writeFragment places the child fragment's fields into the enclosing team object
			 * rather than under a key of their own.
			 */
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(statTeamChildFragment.marshaller())
				}
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other == null || other !is StatTeamMatchStatParentFragment.Team.Fragments) return false
				if (statTeamChildFragment != other.statTeamChildFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return statTeamChildFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(statTeamChildFragment=$statTeamChildFragment)"
			}

			companion object {
				/**
				 * The single entry uses the __typename key through forFragment, so the child
				 * fragment is read from the same object the team reader points at.
				 */
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						null
					)
				)

				/**
				 * The non-null assertion throws NullPointerException if readFragment returns null,
				 * so every team object read here must yield a StatTeamChildFragment.
				 */
				fun map(reader: ResponseReader): StatTeamMatchStatParentFragment.Team.Fragments {
					return Fragments(
						reader.readFragment<StatTeamChildFragment>(
							RESPONSE_FIELDS[0]
						) { reader ->
							StatTeamChildFragment(reader)
						}!!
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
				// marshal is called directly with this writer instead of going through
				// writeObject, so the fragment's fields share the team object with __typename.
				fragments.marshaller().marshal(writer)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other == null || other !is StatTeamMatchStatParentFragment.Team) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			// For example, a __typename of "a" contributes 97 * 31 = 3007, and the fragment hash
			// is added to that.
			return __typename.hashCode() * 31 + fragments.hashCode()
		}

		override fun toString(): String {
			return "Team(__typename=$__typename, fragments=$fragments)"
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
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
			 * Fragments.map receives the same reader after __typename is read, so the child
			 * fragment comes from the team object itself rather than from a nested field.
			 */
			fun map(reader: ResponseReader): StatTeamMatchStatParentFragment.Team {
				return Team(
					reader.readString(RESPONSE_FIELDS[0])!!,
					Fragments.Companion.map(reader)
				)
			}
		}
	}

	class Stat(
		val __typename: String,
		val fragments: Fragments
	) {
		class Fragments(
			val statTeamMatchStatFragment: StatTeamMatchStatFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer -> writer.writeFragment(statTeamMatchStatFragment.marshaller()) }
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other == null || other !is StatTeamMatchStatParentFragment.Stat.Fragments) return false
				if (statTeamMatchStatFragment != other.statTeamMatchStatFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return statTeamMatchStatFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(statTeamMatchStatFragment=$statTeamMatchStatFragment)"
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						null
					)
				)

				/**
				 * This follows the same rule as the team side: a null from readFragment throws
				 * NullPointerException through the assertion.
				 */
				fun map(reader: ResponseReader): StatTeamMatchStatParentFragment.Stat.Fragments {
					return Fragments(
						reader.readFragment<StatTeamMatchStatFragment>(
							RESPONSE_FIELDS[0]
						) { reader ->
							StatTeamMatchStatFragment(reader)
						}!!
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
				// The StatTeamMatchStatFragment fields are written to the same writer after
				// __typename, in the order that Stat.map reads them.
				fragments.marshaller().marshal(writer)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other == null || other !is StatTeamMatchStatParentFragment.Stat) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			return __typename.hashCode() * 31 + fragments.hashCode()
		}

		override fun toString(): String {
			return "Stat(__typename=$__typename, fragments=$fragments)"
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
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

			fun map(reader: ResponseReader): StatTeamMatchStatParentFragment.Stat {
				return Stat(
					reader.readString(RESPONSE_FIELDS[0])!!,
					Fragments.Companion.map(reader)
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
			// A null team or stat is passed to writeObject as a null marshaller, so its key is
			// written with a null value instead of being left out.
			writer.writeObject(
				RESPONSE_FIELDS[1],
				if (team != null) team.marshaller() else null
			)
			writer.writeObject(
				RESPONSE_FIELDS[2],
				if (stat != null) stat.marshaller() else null
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other !is StatTeamMatchStatParentFragment) return false
		if (__typename != other.__typename) return false
		if (team != other.team) return false
		if (stat != other.stat) return false
		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		// A null team or stat adds 0 at its step, and the 31 multiplier keeps the team and stat
		// positions distinct in the result.
		result = 31 * result + (team?.hashCode() ?: 0)
		result = 31 * result + (stat?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "StatTeamMatchStatParentFragment(__typename=$__typename, team=$team, stat=$stat)"
	}

	companion object {
		val FRAGMENT_DEFINITION: String =
			"""fragment StatTeamMatchStatParentFragment on statTeamMatch {
  |  __typename
  |  team {
  |    __typename
  |    ...StatTeamChildFragment
  |  }
  |  stat {
  |    __typename
  |    ...StatTeamMatchStatFragment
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
			ResponseField.forObject(
				"team",
				"team",
				null,
				true,
				null
			), ResponseField.forObject(
				"stat",
				"stat",
				null,
				true,
				null
			)
		)

		/**
		 * __typename is asserted non-null, while team and stat stay null when readObject returns
		 * null; otherwise their map functions run on a reader scoped to that nested object.
		 */
		fun map(reader: ResponseReader): StatTeamMatchStatParentFragment {
			return StatTeamMatchStatParentFragment(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readObject<Team>(
					RESPONSE_FIELDS[1]
				) { reader -> Team.map(reader) },
				reader.readObject<Stat>(
					RESPONSE_FIELDS[2]
				) { reader -> Stat.map(reader) }
			)
		}
	}
}
