/*
 * Builds a substitution lineup event from a response reader by delegating to that type's FACTORY.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Substitution events in a lineup
 */
object ImageSetReader : (ResponseReader) -> MatchLineupMatchFragment.AsStatSubstitution {
    override fun invoke(reader: ResponseReader) = MatchLineupMatchFragment.AsStatSubstitution.FACTORY.fromReader(reader)
}
